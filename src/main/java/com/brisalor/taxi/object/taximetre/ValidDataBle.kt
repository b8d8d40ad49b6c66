/*
 * Debounces values coming from the taximeter: a value is passed on only if the latest value equals
 * it two seconds after it first arrived.
 */
package com.brisalor.taxi.`object`.taximetre

import android.app.Activity
import android.os.Handler
import android.util.Log

class ValidDataBle (private val activity: Activity){

    interface OnValidData {
        fun onChangeValue(value: Int)
    }

    private val tag = this::class.java.name
    private var newValue = -1
    private var lastValue = -1
    private var isValidDataProgress = false
    private var onValidData: OnValidData? = null

    fun newValue(value: Int) {
        Log.i(tag, "newValue $newValue")
        Log.i(tag, "isValidDataProgress $isValidDataProgress")
        // Only one check window is open at a time; values arriving during it only update
        // lastValue. For example, 1 then 0 within the window reports nothing, while 1, 0, 1
        // reports 1.
        if (!isValidDataProgress) {
            isValidDataProgress = true
            newValue = value
            // Report the value only if it is still the same after 2 seconds
            activity.runOnUiThread {
                // The Handler is created inside runOnUiThread, so the delayed check runs on the
                // main looper.
                Handler().postDelayed( {
                    if (newValue == lastValue) onValidData?.onChangeValue(lastValue)
                    Log.i(tag, "newValue $newValue lastValue $lastValue")
                    isValidDataProgress = false
                }, 2000L )
            }
        }
        lastValue = value
    }

    fun addOnValidData(onValidData: OnValidData) {
        this.onValidData = onValidData
    }
}
