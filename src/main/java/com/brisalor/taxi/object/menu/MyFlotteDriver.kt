/*
 * Turns the host activity's lifecycle calls into a numeric state and notifies one registered
 * listener synchronously on each change. It also passes foreground flags to MyFlotteManager and
 * forwards create, resume and destroy to DisplayMenuLock. onCreate must run first, since it
 * creates displayLock; calling onResume, onDestroy or getDisplayLock before it throws on the
 * uninitialized lateinit field.
 */
package com.brisalor.taxi.`object`.menu

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.Delegates

class MyFlotteDriver(private val activity: AppCompatActivity) {

    private val tag = this.javaClass.name

    interface LifeCycleActivity {
        fun onChangeState(state: Int)
    }

    /**
     * Starts at -1, which matches no lifecycle code. The listener runs inside the setter, so in
     * onResume it sees the new state before statusApp and displayLock are updated, while in
     * onPause statusApp is already BG.
     */
    var stateActivity: Int by Delegates.observable(-1) { _, _, newValue ->
        lifeCycleActivityListener?.onChangeState(newValue)
    }
        private set
    /**
     * Holds one listener only; addOnLifeCycleActivity overwrites it.
     */
    private var lifeCycleActivityListener: LifeCycleActivity? = null

    // region LIFE CYCLE
    var onCreate = 0
    /**
     * These codes are compared by value with stateActivity; MenuFragmentManager treats 1 and 2 as
     * visible.
     */
    var onStart = 1
    var onResume = 2
    var onPause = 3
    var onStop = 4
    var onDestroy = 5
    // endregion

    // region CLASS
    private val myFlotteManager = MyFlotteManager(activity)
    private  lateinit var displayLock: DisplayMenuLock
    // endregion

    fun getDisplayLock(): DisplayMenuLock {
        return displayLock
    }

    // region ON CREATE
    fun onCreate() {
        Log.i(tag, "onCreate")
        stateActivity = onCreate

        displayLock = DisplayMenuLock(activity)
        displayLock.onCreate()
    }
    // endregion

    // region ON START
    fun onStart() {
        Log.i(tag, "onStart")
        stateActivity = onStart

        myFlotteManager.isAppForeground = true
    }
    // endregion

    // region ONRESUME
    fun onResume() {
        Log.i(tag, "onResume")
        stateActivity = onResume

        myFlotteManager.statusApp = "FG"

        displayLock.onResume()
    }
    // endregion

    // region ON CONFIGURATION CHANGE
    fun onConfigurationChanged() {
        Log.i(tag, "onConfigurationChanged")
    }
    // endregion

    // region ON PAUSE
    fun onPause() {
        Log.i(tag, "onPause")
        myFlotteManager.statusApp = "BG"
        stateActivity = onPause
    }
    // endregion

    // region ON STOP
    fun onStop() {
        Log.i(tag, "onStop")
        stateActivity = onStop

        myFlotteManager.isAppForeground = false
    }
    // endregion

    // region DESTROY
    fun onDestroy() {
        Log.i(tag, "onDestroy")
        stateActivity = onDestroy
        displayLock.onDestroy()
    }
    // endregion

    fun addOnLifeCycleActivity(lifeCycleActivityListener: LifeCycleActivity) {
        this.lifeCycleActivityListener = lifeCycleActivityListener
    }
}
