/*
 * Filters the layout's country list by the search text as typed.
 */
package com.brisalor.module

internal class FilterTextChangeRunnable(private val outer: SearchQueryListener, private val newText: String) : Runnable {
    override fun run() {
        outer.layout.filterCountryList(newText)
    }
}
