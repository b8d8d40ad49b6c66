package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import com.brisalor.taxi.App
import com.brisalor.taxi.`object`.menu.view.Item

/**
 * Menu item that shows a badge with no text while "spResaLaterFree" holds a non-zero count,
 * updated whenever that key changes.
 */
class ResaLaterItem(context: Context, attrs: AttributeSet) : Item(context, attrs){


    init {
        if(!this.isInEditMode) {
            // Posted so that the observer declared below is initialized before it is registered.
            post {
                initObservable()
                refreshItem()
            }
        }

        updateMarginTopBadge(4)
        updateMarginRightBadge(0)
    }

    private fun refreshItem(){
        if(App.getSp().getInt("spResaLaterFree", 0) == 0)
            hideBadge()
        else
            showBadge(null)
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }


    /**
     * Stored as a field so that the registered listener stays referenced for the view's lifetime.
     */
    val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        _, s -> if(s == "spResaLaterFree") post{refreshItem()}
    }

}
