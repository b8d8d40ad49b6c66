/*
 * Starts a new thread for each typed change or submit to filter the layout's country list;
 * returning true marks the event as handled.
 */
package com.brisalor.module

import androidx.appcompat.widget.SearchView

internal class SearchQueryListener(val layout: PhoneTextInputLayout) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        Thread(FilterQuerySubmitRunnable(this,query)).start()
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        Thread(FilterTextChangeRunnable(this,newText)).start()
        return true
    }
}
