#!/bin/sh
# Unpacks AARs into target/classes; aapt makes R and res.apk; compiles R.
cd target && mkdir -p classes r && for a in dependency/*.aar; do mkdir -p ${a%.aar}
  (cd ${a%.aar} && jar xf ../../$a && cd ../../classes && jar xf ../${a%.aar}/classes.jar); done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf ' -S %s' dependency/*/res) \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml | paste -sd:) || exit 1
javac -cp classes -d classes $(find r -name '*.java') && cd .. && sh stubs/synthetic.sh
