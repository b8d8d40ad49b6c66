package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import com.brisalor.taxi.App
import com.brisalor.taxi.`object`.menu.view.Item

/**
 * Menu item that shows a badge with no text while the count stored under
 * "com.brisalor.taxi.nbthreads" is non-zero and hides it at zero. It refreshes whenever that key
 * changes.
 */
class InboxItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    init {
        if(!this.isInEditMode) {

            // Deferred so that the observer, declared later in the class, is initialized before it
            // is registered.
            post {
                initObservable()
                refreshItem()
            }
        }

        // The badge margins are set even in edit mode, unlike the preference binding above.
        updateMarginTopBadge(4)
        updateMarginRightBadge(0)
    }

    private fun refreshItem(){
        if(App.getSp().getInt("com.brisalor.taxi.nbthreads", 0) == 0)
            noMail()
        else
            newMail()
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }

    private fun noMail(){
        hideBadge()
    }

    private fun newMail(){
        showBadge(null)
    }


    val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        _, s -> if(s == "com.brisalor.taxi.nbthreads") post{refreshItem()}
    }

}
