/*
 * Applies a found match: sets the country first, then puts the remaining digits into the edit
 * text.
 */
package com.brisalor.module

internal class MatchedPhoneRunnable( private val numberPhone: NumberPhone, private val phoneFormatted: String, private val outer: AddPhoneRunnable) : Runnable {
    override fun run() {
        outer.layout.numberPhone = numberPhone
        outer.layout.editText?.setText(phoneFormatted)
    }
}
