/*
 * Menu item whose badge shows the count of surveys stored in SharedPreferences. After construction
 * it registers a preference listener, draws the badge once, and redraws it whenever the survey key
 * changes.
 */
package com.brisalor.taxi.`object`.itemMenu

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import com.brisalor.taxi.App
import com.brisalor.taxi.`object`.manager.SurveyManager
import com.brisalor.taxi.`object`.menu.view.Item

class SurveyItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    init {
        if(!this.isInEditMode) {
            post {
                initObservable()
                refreshItem()
            }
        }

        // Runs even in the layout editor, unlike the posted setup above.
        updateMarginTopBadge(4)
        updateMarginRightBadge(0)
    }

    private fun refreshItem(){
        // The badge shows the number of surveys left to answer; none, or a count below 1, hides it.
        val nbSurvey = App.getSp().getInt(SurveyManager.spSurvey, 0)
        if(nbSurvey < 1)
            hideBadge()
        else
            showBadge(nbSurvey.toString())
    }

    private fun initObservable(){
        App.getSp().registerOnSharedPreferenceChangeListener(observer)
    }

    val observer = SharedPreferences.OnSharedPreferenceChangeListener{
        // Only the survey key triggers a redraw, posted to the view's queue.
        _, s -> if(s == SurveyManager.spSurvey) post{refreshItem()}
    }

}
