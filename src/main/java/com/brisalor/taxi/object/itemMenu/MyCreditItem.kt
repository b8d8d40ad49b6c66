package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import com.brisalor.taxi.App
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.menu.view.Item

/**
 * Menu item whose badge shows the remaining credit from CreditManager, refreshed whenever
 * "spCreditRemaining" changes.
 */
class MyCreditItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    init {
        if(!this.isInEditMode) {

            // Deferred so that the observer declared below is initialized before registration.
            post {
                initObservable()
                refreshItem()
            }
        }

        updateMarginTopBadge(4)
        updateMarginRightBadge(0)
    }

    private fun refreshItem(){
        // A new CreditManager is created on each refresh, and toInt() makes the badge show a whole
        // number.
        showBadge(CreditManager().getCreditRemaining().toInt().toString())
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }

    val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        _, s -> if(s == "spCreditRemaining") post{refreshItem()}
    }

}
