/*
 * Drives MainActivity's calculator under Robolectric by clicking buttons whose labels match
 * space-separated words, then compares the two text views, joined as "expression=result", with an
 * expected string. JUnit builds a new instance per test, so the activity starts fresh, but presses
 * accumulate within a test, hence the leading "C" presses.
 */
package com.galbevio.myapplication

import android.widget.Button
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val a = setupActivity(MainActivity::class.java)

    private fun press(words: String): String {
        // single throws unless exactly one touchable Button's text equals the word.
        for (w in words.split(" ")) a.window.decorView.touchables.single { it is Button && it.text == w }.performClick()
        return "${a.tvNumber1.text}=${a.tvNumber2.text}"
    }

    @Test
    fun digitsDotAndParentheses() = assertEquals("(1234567890.5)=", press("( 1 2 3 4 5 6 7 8 9 0 . 5 )"))

    @Test
    fun functions() {
        assertEquals("cos(sin(tan(cosh(sinh(tanh(log(log2(log10(=", press("cos sin tan cosh sinh tanh log log2 log10"))
        assertEquals("cosh(0)=1", press("C cosh 0 ) ="))
        assertEquals("sinh(0)=0", press("C sinh 0 ) ="))
    }

    @Test
    fun operatorsPiAndPercent() {
        assertEquals("7+2-3*4/2=3", press("7 + 2 - 3 * 4 / 2 ="))
        assertEquals("${Math.PI}=${Math.PI}", press("C pi ="))
        // The expected text shows the percent key written as "/100*".
        assertEquals("50/100*200=100", press("C 5 0 % 2 0 0 ="))
    }

    @Test
    fun clearEmptiesBoth() = assertEquals("=", press("2 = C"))

    @Test
    fun backRemovesLastCharacter() = assertEquals("1=", press("back 1 2 back"))

    @Test
    fun equals() {
        assertEquals("2*3=6", press("2 * 3 ="))
        assertEquals("5/2=2.5", press("C 5 / 2 ="))
        press("C ( 2 +")
        // The result is set by hand so "=" on an unfinished expression must leave both views
        // unchanged.
        a.tvNumber2.text = "6"
        assertEquals("(2+=6", press("="))
    }
}
