/*
 * Second init step, posted by InitRunnable: applies the layout's default language.
 */
package com.brisalor.module

internal class InitDefaultLanguageRunnable(private val outer: InitRunnable) : Runnable {
    override fun run() {
        outer.layout.initDefaultLanguage()
    }
}
