/*
 * On a shutdown or reboot broadcast, writes a log entry and asks the API to end the driver's day.
 * Once that call's LiveData emits, it logs the session out, deletes driver and reservation data,
 * and sets available seats to 0 on a background thread. Any other broadcast action is ignored.
 */
package com.brisalor.taxi.`object`

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.EndDayData
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.manager.SessionManager

class PowerOffReceiver : BroadcastReceiver() {

    private val tag = javaClass.simpleName

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == Intent.ACTION_SHUTDOWN || intent.action == Intent.ACTION_REBOOT) {
            Log.i(tag, intent.action.toString())

            LogManager(context).addLog("TYPE_INFO", "PowerOffReceiver")

            val result = Api().driver.endDay(EndDayData(false))
            // observeForever is used because a receiver has no lifecycle owner. The observer
            // removes itself on the first emission, so deleteData runs once whatever the response
            // is, null included.
            result.observeForever(object : Observer<SimpleResponse> {
                override fun onChanged(value: SimpleResponse?) {
                    result.removeObserver(this)
                    deleteData()
                }
            })
        }
    }

    private fun deleteData() {
        Thread {
            SessionManager().logOut()
            DriverManager().delete()
            Bdd.instance().resa.delete()
            SeatsManager().setSeatAvailable(0)
        }.start()
    }
}
