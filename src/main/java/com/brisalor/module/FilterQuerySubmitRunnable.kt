/*
 * Filters the layout's country list by a submitted search query.
 */
package com.brisalor.module

internal class FilterQuerySubmitRunnable(private val outer: SearchQueryListener, private val query: String) : Runnable {
    override fun run() {
        outer.layout.filterCountryList(query)
    }
}
