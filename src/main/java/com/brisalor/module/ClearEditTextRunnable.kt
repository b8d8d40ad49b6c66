package com.brisalor.module

// No calling code matched: the number is shown as given
internal class ClearEditTextRunnable(private val outer: AddPhoneRunnable) : Runnable {
    /**
     * Posted only when no calling code starts the number.
     */
    override fun run() {
        outer.layout.editText?.setText(outer.phone)
    }
}
