/*
 * Inserts a slash after the two month digits of a card expiry field and handles backspacing over
 * that slash.
 */
package com.brisalor.taxi.`object`.cardPay

import android.text.Editable
import android.text.TextWatcher

class CardExpirationDateFormat: TextWatcher {

    private var oldExpirationDate = ""

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Nothing to do
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(s: Editable?) {
        s?.apply {
            // Going from three characters to two, for example "12/" backspaced to "12", also
            // deletes the second digit and leaves "1".
            if (oldExpirationDate.length == 3 && s.length == 2) {
                s.delete(1,2)

            } else if (s.length == 2 && !s.contains("/")) {
                s.insert(s.length, "/")
            }
        }
        oldExpirationDate = s.toString()
    }


}
