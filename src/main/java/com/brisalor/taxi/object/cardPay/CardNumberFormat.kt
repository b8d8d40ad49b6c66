/*
 * Reformats card-number text into groups of four digits separated by spaces, keeping at most
 * sixteen characters of input.
 */
package com.brisalor.taxi.`object`.cardPay

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class CardNumberFormat(private val isEditText: Boolean) : TextWatcher {

    private var current: String = ""


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(s: Editable?) {
        // Replacing the text below fires this watcher again; returning on the already formatted
        // value stops that recursion.
        if (s.toString() == current) {
            return
        }

        val userInput =  if (isEditText) {
            s.toString().replace("[^\\d]".toRegex(), "")

        } else {
            s.toString()
        }

        // Input over 16 characters leaves current unchanged, so the replace below restores the
        // last accepted text.
        if (userInput.length <= 8 + 8) {
            val sb = StringBuilder()
            var i = 0
            while (i < userInput.length) {
                val c = userInput[i]
                // A space goes before indexes 4, 8 and 12, so "12345678" becomes "1234 5678".
                if (i % 4 == 0 && i > 0) {
                    sb.append(" ")
                }
                sb.append(c)
                ++i
            }

            current = sb.toString()
            s?.filters = arrayOfNulls<InputFilter>(0)
        }

        s?.replace(0, s.length, current, 0, current.length)
    }

}
