package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.util.Log
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.`object`.menu.view.Item
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager

/**
 * Menu item whose icon and title follow the driver's radio state stored in SharedPreferences under
 * "spStateRadioDriver", with a progress bar switched by "spRadioProgressBar". A preference
 * listener posts a refresh to the view whenever either key changes.
 */
class AvailableItem(context: Context, attrs: AttributeSet) : Item(context, attrs){


    init {
        if(!this.isInEditMode) {

            // Posting defers this work until after construction. The observer field is declared
            // below this block, so it is only initialized by the time the posted code runs.
            post {
                initObservable()
                refreshItem()
                displayProgressBar()
            }
        }
    }

    private fun refreshItem(){
        val status = App.getSp().getInt("spStateRadioDriver", 0)
        Log.i("AvailableItem", "status $status")
        // Any other value leaves the icon and title unchanged.
        when (status) {
            RadioAvailableManager.stateAvailable -> { itemAvailable() }
            // These four states all share the unavailable icon and title.
            RadioAvailableManager.stateUnavailable, RadioAvailableManager.stateSuperVisorOnly,
            RadioAvailableManager.stateUnavailableTaxiMetre, RadioAvailableManager.statePerimeterHomeDriver -> { itemUnavailable() }
            RadioAvailableManager.statePenalty -> { itemPenalty() }
        }
    }

    private fun displayProgressBar() {
        if(App.getSp().getBoolean("spRadioProgressBar", false))
            showProgressBar()
        else
            hideProgressBar()
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }

    /**
     * Kept in a field so that the registered listener stays strongly referenced, since
     * SharedPreferences keeps only weak references to its listeners.
     */
    private val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        // Each matching key schedules only its own refresh on the view's queue, and every other
        // key is ignored.
        _, s -> if(s == "spStateRadioDriver") post{refreshItem()}
                if(s == "spRadioProgressBar") post{displayProgressBar()}
    }

    private fun itemAvailable(){
        setIcon(R.drawable.menu_available_on)
        setTitle(R.string.menu_atlantis_available)
        invalidate()
    }

    private fun itemUnavailable(){
        setIcon(R.drawable.menu_available_off)
        setTitle(R.string.menu_atlantis_available_off)
        invalidate()
    }

    private fun itemPenalty(){
        setIcon(R.drawable.menu_warning)
        setTitle(R.string.menu_atlantis_penalty)
        invalidate()
    }

}
