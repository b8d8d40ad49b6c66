package com.brisalor.taxi.`object`.itemMenu

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.menu.view.Item

/**
 * Menu item that shows the number of waiting reservation propositions as icon text, with a
 * matching plural title. It observes propositionWaitingList only while attached to a window.
 */
class PropositionResaItem(context: Context, attrs: AttributeSet) : Item(context, attrs){

    /**
     * Unset in edit mode, and each use is guarded by the same check.
     */
    private lateinit var viewModelResaBdd: ResaViewModelBdd

    init {
        if(!this.isInEditMode) {
            this.viewModelResaBdd = ResaViewModelBdd(App.get() as Application)
        }
    }

    private val resaList = Observer<List<Resa>>{ resas ->
        setIconText(resas.size.toString())
        // getQuantityString picks the plural form for the count using the locale's rules, and an
        // empty list shows "0".
        setTitle(this.resources.getQuantityString(R.plurals.number_proposition, resas.size))
    }

    override fun onAttachedToWindow() {
        if(!this.isInEditMode) {
            // Not tied to a lifecycle owner, so the removal on detach is needed to stop callbacks.
            viewModelResaBdd.propositionWaitingList.observeForever(resaList)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        if(!this.isInEditMode) {
            viewModelResaBdd.propositionWaitingList.removeObserver(resaList)
        }
        super.onDetachedFromWindow()
    }
}
