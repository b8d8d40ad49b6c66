/*
 * Stores three taximeter flags in the app's shared preferences: whether the taximeter is enabled,
 * whether the taxi is free and whether the taximeter is communicating. Each getter returns the
 * value read when this instance was constructed, while setters write only to the preferences, so a
 * change shows up in a later instance.
 */
package com.brisalor.taxi.`object`.taximetre

import android.content.SharedPreferences
import android.util.Log
import com.brisalor.taxi.App
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager

class TaxiMetreManager {
    private val tag = this::class.java.simpleName

    companion object {
        const val SP_TAXI_METRE_ENABLE = "SP_TAXI_METRE_ENABLE"
        private const val SP_TAXI_FREE = "SP_TAXI_FREE"
        const val SP_TAXI_METRE_COMMUNICATE = "SP_TAXI_METRE_COMMUNICATE"
    }

    private val sp: SharedPreferences = App.getSp()
    private var isTaxiMetreEnable = sp.getBoolean(SP_TAXI_METRE_ENABLE, false)
    /**
     * The taxi counts as free when nothing has been saved yet.
     */
    private var isTaxiFree = sp.getBoolean(SP_TAXI_FREE, true)
    private var isTaxiMetreCommunicate = sp.getBoolean(SP_TAXI_METRE_COMMUNICATE, false)

    fun setTaxiMetreEnable(value: Boolean) {
        sp.edit().putBoolean(SP_TAXI_METRE_ENABLE, value).apply()
        // Changing the enable flag also refreshes the radio availability state.
        RadioAvailableManager().refreshStateRadio()
    }

    fun isTaxiMetreEnable(): Boolean {
        Log.i(tag, "isTaxiMetreEnable $isTaxiMetreEnable")
        return isTaxiMetreEnable
    }

    fun setTaxiFree(value: Boolean) {
        sp.edit().putBoolean(SP_TAXI_FREE, value).apply()
    }

    fun isTaxiFree(): Boolean {
        Log.i(tag, "isTaxiFree $isTaxiFree")
        return isTaxiFree
    }

    fun setTaxiMetreCommunicate(value: Boolean) {
        sp.edit().putBoolean(SP_TAXI_METRE_COMMUNICATE, value).apply()
    }

    fun isTaxiMetreCommunicate(): Boolean {
        Log.i(tag, "isTaxiMetreCommunicate $isTaxiMetreCommunicate")
        return isTaxiMetreCommunicate
    }
}
