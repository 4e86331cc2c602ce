/*
 * A calculator screen where each button appends a token to the expression text in tvNumber1, and
 * equals hands that text to exp4j for parsing and shows the value in tvNumber2. The two text views
 * are the only state, and every edit to the expression blanks tvNumber2 so a stale answer never
 * stays beside a changed expression.
 */
package com.galbevio.myapplication

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import kotlinx.android.synthetic.main.activity_main.*

import net.objecthunter.exp4j.ExpressionBuilder

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bu0.setOnClickListener { but("0", true) }
        bu1.setOnClickListener { but("1", true) }
        bu2.setOnClickListener { but("2", true) }
        bu3.setOnClickListener { but("3", true) }
        bu4.setOnClickListener { but("4", true) }
        bu5.setOnClickListener { but("5", true) }
        bu6.setOnClickListener { but("6", true) }
        bu7.setOnClickListener { but("7", true) }
        bu8.setOnClickListener { but("8", true) }
        bu9.setOnClickListener { but("9", true) }

        budot.setOnClickListener { but(".", true) }
        buopen.setOnClickListener { but("(", true) }
        buclose.setOnClickListener { but(")", true) }
        bucos.setOnClickListener { but("cos(", true) }
        busin.setOnClickListener { but("sin(", true) }
        butan.setOnClickListener { but("tan(", true) }
        bucosh.setOnClickListener { but("cosh(", true) }
        businh.setOnClickListener { but("sinh(", true) }
        butanh.setOnClickListener { but("tanh(", true) }
        bulog.setOnClickListener { but("log(", true) }
        bulog2.setOnClickListener { but("log2(", true) }
        bulog10.setOnClickListener { but("log10(", true) }

        buplus.setOnClickListener { but("+", false) }
        buMinus.setOnClickListener { but("-", false) }
        buDiv.setOnClickListener { but("/", false) }
        buMul.setOnClickListener { but("*", false) }
        // Pi goes in as its decimal digits, 3.141592653589793, not as a symbol exp4j would
        // resolve.
        bupi.setOnClickListener { but(Math.PI.toString(), false) }
        // Percent works by rewriting: 50, then this button, then 200 gives 50/100*200, which
        // evaluates to 100.
        bu100.setOnClickListener { but("/100*", false) }

        buclear.setOnClickListener {
            tvNumber1.text = ""
            tvNumber2.text = ""}
        buback.setOnClickListener {
             val string = tvNumber1.text.toString()

            // Only one character is removed per press, so a function token like "cos(" takes four
            // presses to erase.
            if (string.isNotEmpty()) {
                tvNumber1.text = string.substring(0, string.length - 1)
            }
            tvNumber2.text = ""
        }

        buequal.setOnClickListener {
            try {
                val string = tvNumber1.text.toString()
                val expression = ExpressionBuilder(string).build()
                val result = expression.evaluate()
                // toLong truncates toward zero: 2.5 becomes 2, which differs from 2.5, so "2.5" is
                // shown, while 4.0 becomes 4 and shows as "4".
                val long = result.toLong() //Tilbyder op til 19 cifre
                if (result == long.toDouble()) //Fjerner .0 på int
                    tvNumber2.text = long.toString()
                else
                    tvNumber2.text = result.toString()
            } catch (e: Exception) {
                Log.d("Exeption", "message" + e.message)
            }
        }
    }
    /**
     * Both branches blank the result and append the token unchanged to the expression.
     */
    fun but(string: String, canClear: Boolean) {
        if(canClear) {
            tvNumber2.text = ""
            tvNumber1.append(string)
        }
        else {
            tvNumber1.append("")
            tvNumber1.append(string)
            tvNumber2.text = ""
        }

    }

}
