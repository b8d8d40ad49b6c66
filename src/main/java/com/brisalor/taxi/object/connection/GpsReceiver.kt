/*
 * Reports changes in whether the GPS location provider is enabled to the optional listener, as
 * STATE_GPS_ON or STATE_GPS_OFF. Broadcasts and onResume both run updateState, which compares the
 * provider's current state with the last state it saw.
 */
package com.brisalor.taxi.`object`.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GpsReceiver(
    private val context: Context,
    private var onGpsReceiver: OnGpsReceiver?
) : BroadcastReceiver() {
    /**
     * Starts true, so on the first check only a disabled provider is reported.
     */
    private var isGpsActivate = true

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any non-null intent triggers a recheck, whatever its action.
        if (intent != null) {
            updateState()
        }
    }

    fun onResume() {
        updateState()
    }

    private fun updateState() {
        if (isGpsActivate != isGpsEnabled()) {
            isGpsActivate = isGpsEnabled()

            if (isGpsEnabled()) {
                onGpsReceiver?.onChangeGpsState(ConnectionsManager.STATE_GPS_ON)
            } else {
                onGpsReceiver?.onChangeGpsState(ConnectionsManager.STATE_GPS_OFF)
            }
        }
    }

    fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    interface OnGpsReceiver {
        fun onChangeGpsState(state: Int)
    }
}
