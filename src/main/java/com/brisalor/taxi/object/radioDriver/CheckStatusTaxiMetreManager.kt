/*
 * Watches taximeter status updates and marks the taximeter as disconnected if communication does
 * not come back in time. Any state other than COMMUNICATE starts a one-shot timer, and COMMUNICATE
 * clears the disconnect flag and cancels the timer. If the timer fires while the taximeter feature
 * is enabled, it logs and sets the persisted flag, which makes RadioAvailableManager recompute the
 * radio state. After onDestroy, no timer can be started again.
 */
package com.brisalor.taxi.`object`.radioDriver

import android.content.Context
import android.util.Log
import com.brisalor.taxi.App
import com.brisalor.taxi.model.taxiMetre.TaxiMetreState
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.taximetre.TaxiMetreManager
import java.util.Timer
import java.util.TimerTask

class CheckStatusTaxiMetreManager(val context: Context) {

    private val tag = this.javaClass.simpleName
    private var timerTaxiMetreStatus: Timer? = null
    /**
     * Once true, startTimer refuses to schedule for the rest of this instance's life.
     */
    private var isDestroy = false

    fun updateStatus(taxiMetreState: TaxiMetreState) {
        Log.i(tag, "updateStatus $taxiMetreState")
        when (taxiMetreState) {
            TaxiMetreState.COMMUNICATE -> {
                setTaxiMetreDisconnect(false)
                stopTimer()
            }
            else -> {
                startTimer()
            }
        }
    }

    fun onDestroy() {
        Log.i(tag, "onDestroy")
        isDestroy = true
        stopTimer()
    }

    private fun startTimer() {
        // Repeated non-communicating updates do not restart the countdown, so the delay runs from
        // the first one.
        if (isDestroy || timerTaxiMetreStatus != null) {
            return
        }
        Log.i(tag, "startTimer")
        timerTaxiMetreStatus = Timer(tag)
        val timerTask = object : TimerTask() {
            override fun run() {
                if (TaxiMetreManager().isTaxiMetreEnable()) {
                    LogManager(context).addLog("TYPE_INFO", "Fin du timer Taximètre : Chauffeur mis en INDISPONIBLE")
                    setTaxiMetreDisconnect(true)
                }
                // The timer clears itself after firing, so a later non-communicating status can
                // schedule a fresh one.
                stopTimer()
            }
        }
        // The config gives seconds, e.g. 90 becomes 90000 ms; 1000L keeps the product a Long.
        val timerDurationMs =
            SettingManager().getAppDriverConfig().timerTaxiMetreUnavailableSec * 1000L
        timerTaxiMetreStatus!!.schedule(timerTask, timerDurationMs)
    }

    private fun stopTimer() {
        Log.i(tag, "stopTimer")
        timerTaxiMetreStatus?.cancel()
        timerTaxiMetreStatus?.purge()
        timerTaxiMetreStatus = null
    }


    companion object {
        private const val spTaxiMetreDisconnect = "spTaxiMetreDisconnect"
        /**
         * Every call, even with an unchanged value, also triggers a full radio state refresh.
         */
        fun setTaxiMetreDisconnect(value: Boolean) {
            App.getSp().edit().putBoolean(spTaxiMetreDisconnect, value).apply()
            RadioAvailableManager().refreshStateRadio()
        }
        /**
         * RadioAvailableManager only honours this flag while the taximeter feature is enabled.
         */
        fun isTaxiMetreDisconnect() = App.getSp().getBoolean(spTaxiMetreDisconnect, false)
    }
}
