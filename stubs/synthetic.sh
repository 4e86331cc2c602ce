# Stand-in for kotlin-android-extensions, which Kotlin 1.9 refuses:
# each view id in activity_main becomes an activity property.
mkdir -p target/stubs && { echo 'package kotlinx.android.synthetic.main.activity_main'
  sed 's#/>#&\n#g' src/main/res/layout/activity_main.xml | sed -n 's#.*<\([A-Za-z]*\) a:id="@+id/\([^"]*\)".*#val android.app.Activity.\2 get() = findViewById<android.widget.\1>(com.galbevio.myapplication.R.id.\2)!!#p'; } > target/stubs/activity_main.kt
