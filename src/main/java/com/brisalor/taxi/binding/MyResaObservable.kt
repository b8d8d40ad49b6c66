/*
 * Feeds a list of Resa to a MyResaAdapter and exposes a loader flag for data binding.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.taxi.adapter.MyResaAdapter
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.model.resa.Resa

class MyResaObservable {

    var onMaterialToolbarListener: OnMaterialToolbarListener? = null

    var myResaAdapter : MyResaAdapter? = null

    var resaList = MutableLiveData<List<Resa>>()

    // == PROGRESSBAR ==
    var isShowApiLoader = ObservableField<Boolean>()

    init {
        resaList.observeForever {
            // Each posted list is copied with toList before submitList, and it is skipped while
            // myResaAdapter is null.
            myResaAdapter?.submitList(it.toList())
        }
    }

    fun showApiLoader(){
        isShowApiLoader.set(true)
    }

    fun hideApiLoader(){
        isShowApiLoader.set(false)
    }
}
