package com.brisalor.taxi.`object`.itemMenu

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.brisalor.taxi.App
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.menu.view.Item

/**
 * Menu item whose badge counts the affected reservations from ResaViewModelBdd's resaListAffected.
 * It observes only while attached to a window.
 */
class MyResaItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    /**
     * Left uninitialized in edit mode, and every access below sits behind the same isInEditMode
     * check.
     */
    private lateinit var viewModelResaBdd: ResaViewModelBdd

    init {
        if(!this.isInEditMode) {
            this.viewModelResaBdd = ResaViewModelBdd(App.get() as Application)
        }
    }

    /**
     * A list of three reservations shows "3", and an empty list hides the badge.
     */
    private val resaList = Observer<List<Resa>>{ resa ->
        if(resa.isEmpty())
            hideBadge()
        else
            showBadge(resa.size.toString())
    }

    override fun onAttachedToWindow() {
        if(!this.isInEditMode) {
            // observeForever has no lifecycle owner, so the removal in onDetachedFromWindow is
            // what stops updates. Each attach must be paired with that detach.
            viewModelResaBdd.resaListAffected.observeForever(resaList)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        if(!this.isInEditMode) {
            viewModelResaBdd.resaListAffected.removeObserver(resaList)
        }
        super.onDetachedFromWindow()
    }
}
