/*
 * Menu item whose title follows the driver status stored in SharedPreferences. After construction
 * it registers a preference listener and sets the title once, then sets it again each time the
 * status key changes.
 */
package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.`object`.manager.StatusDriverManager
import com.brisalor.taxi.`object`.menu.view.Item

class StatusDriverItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    init {
        if(!this.isInEditMode) {
            // Skipped in the layout editor; posted, so the listener and first refresh run after
            // construction on the view's queue.
            post {
                initObservable()
                refreshItem()
            }
        }
    }

    private fun refreshItem(){
        // The title shows the stored status: "free", or anything else as occupied.
        if(StatusDriverManager(App.get()).getStatus() == "free")
            setTitle(R.string.fragment_driver_status_dialog_free_title)
        else
            setTitle(R.string.fragment_driver_status_dialog_occupied_title)
        invalidate()
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }

    private val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        // Changes to other keys are ignored, and the refresh is posted to the view's queue.
        _, s -> if(s == StatusDriverManager.spTaxiStatus) post{refreshItem()}
    }

}
