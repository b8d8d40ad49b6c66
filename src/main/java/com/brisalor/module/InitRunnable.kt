/*
 * Sets up the flag filter, then posts language setup to run after it.
 */
package com.brisalor.module

internal class InitRunnable(val layout: PhoneTextInputLayout) : Runnable {
    override fun run() {
        layout.initFilterFlag()
        layout.post(InitDefaultLanguageRunnable(this))
    }
}
