/*
 * Tracks whether the driver is inside the home's perimeter radius and keeps that flag in shared
 * preferences, so it outlives any one instance. Each time the flag flips, RadioAvailableManager is
 * asked to recompute the radio state, and it reads the flag back through the companion accessors.
 */
package com.brisalor.taxi.`object`.radioDriver

import android.location.Location
import android.util.Log
import com.brisalor.shared.entities.Home
import com.brisalor.taxi.App

class CheckPerimeterHomeDriverManager(var home: Home?) {

    private val tag = this.javaClass.simpleName

    /**
     * With no home, the persisted flag is cleared at construction, so a value left by an earlier
     * home cannot keep the driver blocked.
     */
    init {
        if (home == null) {
            setDriverInsidePerimeterHome(false)
            refreshStateRadio()
        }
    }

    private val locationHome = Location("Home")

    /**
     * A null home leaves the coordinates at 0.0, but updatePosition returns before using them.
     */
    init {
        locationHome.latitude = home?.lat ?: 0.0
        locationHome.longitude = home?.lng ?: 0.0
    }

    fun updatePosition(position: Location) {
        Log.i(tag, "updatePosition " + position)
        if (home == null)
            return
        val distanceMeter = position.distanceTo(locationHome)
        // Only a transition triggers a refresh. For example, with a 200 m perimeter and the flag
        // true, a distance of 250 sets it false. A distance of exactly 200 changes nothing in
        // either direction.
        if (isDriverInsidePerimeterHome() && distanceMeter > home!!.perimeter) {
            setDriverInsidePerimeterHome(false)
            refreshStateRadio()
            return
        }
        if (!isDriverInsidePerimeterHome() && distanceMeter < home!!.perimeter) {
            setDriverInsidePerimeterHome(true)
            refreshStateRadio()
            return
        }
    }

    private fun refreshStateRadio() {
        RadioAvailableManager().refreshStateRadio()
    }

    companion object {
        private const val spDriverInsidePerimeter = "spDriverInsidePerimeter"
        fun setDriverInsidePerimeterHome(value: Boolean)  {
            App.getSp().edit().putBoolean(spDriverInsidePerimeter, value).apply()
        }
        fun isDriverInsidePerimeterHome()  = App.getSp().getBoolean(spDriverInsidePerimeter, false)
    }
}
