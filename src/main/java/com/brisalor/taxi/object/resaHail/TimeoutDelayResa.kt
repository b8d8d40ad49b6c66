/*
 * Deletes reservation proposals whose dispatch end time has passed. onCreate subscribes to the
 * view model's proposition list with observeForever. Each emitted list replaces resaList, whose
 * setter starts a once-per-second timer when proposals appear and stops it when the list empties.
 * Each tick scans the current list on the timer's thread and deletes expired entries from the
 * database by uuid. onDestroy removes the observer and cancels the timer.
 */
package com.brisalor.taxi.`object`.resaHail

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.log.LogManager
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates

class TimeoutDelayResa(var activity: MyFlotteActivity) {

    private val tag = this::class.java.simpleName
    private val resaViewModelBdd = ViewModelProvider(activity).get(ResaViewModelBdd::class.java)

    /**
     * The isStart check keeps a new non-empty list from scheduling a second timer. An empty list
     * calls stop even when nothing is running, which only cancels the idle timer.
     */
    private var resaList: List<Resa> by Delegates.observable(emptyList()) { _, _, newValue ->
        if (newValue.isEmpty()) {
            stop()
        }
        if (!isStart && newValue.isNotEmpty()) {
            start()
        }
    }

    private var timer = Timer(tag)
    internal var isStart = false

    private val propositionObserver = Observer<List<Resa>> {
        resaList = it
    }

    fun onCreate() {
        Log.i(tag, "onCreate")

        resaViewModelBdd.propositionList.observeForever(propositionObserver)

    }

    internal fun start() {
        Log.i(tag, "start")
        isStart = true
        // A cancelled java.util.Timer cannot schedule again, so each start builds a new one. A
        // delay of 0 runs the first check at once, then every 1000 ms.
        timer = Timer(tag)
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                filterResaProposition()
            }
        }, 0, 1000)
    }

    private fun filterResaProposition() {
        Log.i(tag, "filterResaProposition " + resaList.size)
        for ( resa in resaList){
            // Whole seconds left before dateEndDispatch. For example, an end time of 90,500 ms
            // gives 90, and a timesStamp of 95 then gives -5, so the resa is logged and deleted. A
            // result of 0 is kept until the next tick.
            val seconde = resa.dateEndDispatch.time/1000 - UtilsApp().timesStamp

            Log.i(tag, "Proposition Resa n°" + resa.id + " seconde : " + seconde)

            if (seconde < 0){
                LogManager(activity).addLog("TYPE_INFO", "TimeoutDelayResa delete: " + Gson().toJson(resa), "")
                Bdd.instance().resa.deleteByUuid(resa.uuid)
            }
        }
    }

    internal fun stop() {
        Log.i(tag, "stop")
        isStart = false
        timer.cancel()
        timer.purge()
    }

    fun onDestroy() {
        resaViewModelBdd.propositionList.removeObserver(propositionObserver)
        stop()
    }
}
