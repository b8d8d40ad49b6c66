/*
 * Binds one driver row: setting driver fills name through an observer that is never removed, and
 * the row's checkbox passes the driver to onDriverListener's add or remove.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.App
import com.brisalor.taxi.listener.OnDriverListener

class ItemDriverObservable {

    val context = App.get()
    val driver = MutableLiveData<Driver>()
    val name = ObservableField<String>()

    /**
     * This is optional. While it is null, checkbox changes are dropped without any effect.
     */
    var onDriverListener: OnDriverListener? = null

    init {
        driver.observeForever {
            name.set(it.name())
        }
    }

    fun onCheckedChanged(isChecked: Boolean, driver: Driver) {
        if (isChecked) {
            onDriverListener?.add(driver)
        } else {
            onDriverListener?.remove(driver)
        }
    }
}
