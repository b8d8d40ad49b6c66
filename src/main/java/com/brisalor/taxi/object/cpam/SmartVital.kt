/*
 * Finds a Bluetooth card reader by its advertised name, pairs with it if needed, and reads card
 * data through SmartVitaleReader. The flow starts at startRecoveryData, which runs startScan with
 * a discovery timeout. On a name match, searchDeviceBroadcast goes either straight to
 * recoveryCardData or through pairing via deviceBond. checkData then delivers the result or lets
 * the user pick a person. The listener set by startRecoveryData receives every status change and
 * result.
 */
package com.brisalor.taxi.`object`.cpam

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.brisalor.taxi.R
import com.brisalor.taxi.model.cpam.CardData
import com.brisalor.taxi.model.cpam.CardDataError
import com.brisalor.taxi.model.cpam.CardDataResponse
import com.brisalor.taxi.model.cpam.SmartVitalCard
import com.brisalor.taxi.model.cpam.StatusSmartVital
import com.brisalor.taxi.`object`.bluetooth.PairDevice
import com.google.gson.Gson

import fr.arnaudguyon.xmltojsonlib.XmlToJson
import fr.beldarel.bibliothequesmartvitale.SmartVitaleReader
import fr.beldarel.service_smartvitale.SmartVitaleApiCallBack

import java.util.Timer
import java.util.TimerTask

@SuppressLint("MissingPermission")
class SmartVital(private val activity: Activity, private val nameSmartVital: String) {
    private val tag = javaClass.name

    interface OnSmartVitalResult {
        fun onResultCard(cardDataResponse: CardDataResponse)
        fun onErrorCard(cardDataError: CardDataError)
        fun onChangeStatus(status: StatusSmartVital)
    }

    /**
     * Passed unchanged, together with the value below, as the account arguments of
     * SmartVitaleReader.Launch.
     */
    private val userDataSmartVital = "bGVjdHVyZXZpdGFsZUBteWZsb3R0ZS5jb20"
    private val passwordSmartVital = "NlZockxOMUUxcA=="
    /**
     * Discovery timeout in milliseconds: after 15000 ms, which is 15 seconds, NO_FOUND is
     * reported.
     */
    private val timerStartSearch = 15000L

    /**
     * Ensures that only the first OnExtractionFinished call of a read is parsed; any later call
     * returns early.
     */
    private var isDataFound = false
    /**
     * Set by the receiver on a name match, so the timeout task neither unregisters the receiver
     * nor reports NO_FOUND.
     */
    private var isFoundDevice = false

    private var onSmartVitalListener: OnSmartVitalResult? = null

    // scan
    private var timerScan = Timer()
    private val pairDevice = PairDevice(activity)
    private val bluetoothAdapter: BluetoothAdapter =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    fun startRecoveryData(onSmartVital: OnSmartVitalResult) {
        Log.i(tag, "start")
        this.onSmartVitalListener = onSmartVital
        updateStatus(StatusSmartVital.START)
        startScan()
    }

    private fun startScan() {
        Log.i(tag, "startScan")
        updateStatus(StatusSmartVital.SCANNING)

        // A java.util.Timer cannot schedule again once it has been cancelled, and stopScan cancels
        // it, so each scan needs a new one.
        timerScan = Timer()
        isFoundDevice = false
        activity.registerReceiver(
            searchDeviceBroadcast,
            IntentFilter(BluetoothDevice.ACTION_FOUND)
        )
        // Runs on the timer's own thread after 15 s; updateStatus moves the report onto the UI
        // thread.
        timerScan.schedule(object : TimerTask() {
            override fun run() {
                stopScan()
                if (!isFoundDevice) {
                    activity.unregisterReceiver(searchDeviceBroadcast)
                    updateStatus(StatusSmartVital.NO_FOUND)
                }
            }
        }, timerStartSearch)

        bluetoothAdapter.startDiscovery()
    }

    /**
     * Also called by the timeout task and on a name match; cancelling a Timer that is already
     * cancelled has no effect.
     */
    fun stopScan() {
        Log.i(tag, "stopScan")
        timerScan.cancel()
        bluetoothAdapter.cancelDiscovery()
    }

    private val searchDeviceBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                Log.i(tag, "device found " + device?.name)
                if (device == null || device.name == null || device.address == null) return

                if (device.name == nameSmartVital) {
                    isFoundDevice = true
                    stopScan()

                    // A device that is already bonded goes straight to reading; otherwise pairing
                    // starts and deviceBond continues the flow.
                    if (pairDevice.isBondedDevice(bluetoothAdapter, device)) {
                        recoveryCardData()
                    } else {
                        updateStatus(StatusSmartVital.PAIRED_IN_PROGRESS)
                        pairDevice.startPairing(device, null, deviceBond, true)
                    }
                }
            }
        }
    }

    private val deviceBond = object : PairDevice.OnDeviceBond {
        override fun failureDeviceBond() {
            Log.i(tag, "failureDeviceBond")
            updateStatus(StatusSmartVital.NO_PAIRED)
        }

        override fun successDeviceBond() {
            Log.i(tag, "successDeviceBond")
            updateStatus(StatusSmartVital.PAIRED)
            recoveryCardData()
        }
    }

    private fun recoveryCardData() {
        Log.i(tag, "recoveryCardData")
        // Done here rather than in the receiver, so that both the bonded path and the newly paired
        // path stop listening for discovery.
        activity.unregisterReceiver(searchDeviceBroadcast)

        updateStatus(StatusSmartVital.COMMUNICATION_START)
        isDataFound = false

        SmartVitaleReader().Launch(
            activity,
            userDataSmartVital,
            passwordSmartVital,
            object : SmartVitaleApiCallBack {
                override fun OnExtractionFinished(xml: String) {
                    if (isDataFound) return
                    Log.i(tag, "OnExtractionFinished " + xml)
                    updateStatus(StatusSmartVital.COMMUNICATION_END)

                    isDataFound = true

                    // forceList makes benef_display an array in the JSON, so it parses the same
                    // way whether it occurs once or several times.
                    val cardData = Gson().fromJson(
                        XmlToJson.Builder(xml).forceList("/CardData/benef_display").build().toString(),
                        SmartVitalCard::class.java
                    ).cardData
                    // checkData may open a dialog, so it is posted to the UI thread instead of
                    // running in the reader's callback.
                    activity.runOnUiThread {
                        checkData(cardData)
                    }
                }

                override fun OnStep(step: String?) {
                    Log.i(tag, "OnStep $step")
                }
            })
    }

    private fun checkData(cardData: CardData) {
        Log.i(tag, "checkData $cardData")

        // An error in the card data takes priority over any person data and is the only report
        // sent.
        if (cardData.cardDataError != null) {
            onSmartVitalListener?.onErrorCard(cardData.cardDataError!!)
            return
        }

        // If the info is missing or the person list is empty, nothing is reported, and the last
        // status the listener saw stays COMMUNICATION_END.
        if (cardData.cardDataInfo != null && cardData.cardDataPersonList != null && !cardData.cardDataPersonList!!.isEmpty()) {
            // For example, two people open the chooser, while a single person is returned at index
            // 0 without asking.
            if (cardData.cardDataPersonList!!.size > 1) {
                showChoicePeople(cardData)
            } else {
                onSmartVitalListener?.onResultCard(
                    CardDataResponse(
                        cardData.cardDataInfo!!,
                        cardData.cardDataPersonList!![0]
                    )
                )
            }
        }
    }

    private fun showChoicePeople(cardData: CardData) {
        Log.i(tag, "showChoicePeople $cardData")

        // Labels are the name followed by the first name, in list order, so the dialog's index
        // maps straight back to cardDataPersonList.
        val userList = cardData.cardDataPersonList!!.map { it.name.value + " " + it.firstName.value }
            .toTypedArray<String>()

        AlertDialog.Builder(activity)
            .setTitle(R.string.cpam_choose_user)
            .setSingleChoiceItems(userList, -1) { dialog, which ->
                dialog?.dismiss()
                // No entry is preselected (index -1); choosing one dismisses the dialog and
                // returns that person with the shared card info.
                onSmartVitalListener?.onResultCard(
                    CardDataResponse(
                        cardData.cardDataInfo!!,
                        cardData.cardDataPersonList!![which]
                    )
                )
            }
            .create()
            .show()
    }

    /**
     * Listener calls are posted to the UI thread because some callers, such as the timeout task,
     * run on other threads.
     */
    private fun updateStatus(status: StatusSmartVital) {
        activity.runOnUiThread {
            onSmartVitalListener?.onChangeStatus(status)
        }
    }
}
