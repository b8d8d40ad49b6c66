/*
 * Holds a single waypoint label in an ObservableField for data binding.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import com.brisalor.taxi.App

class ItemWaypointObservable {

    val context = App.get()

    val waypoint = ObservableField<String>()
}
