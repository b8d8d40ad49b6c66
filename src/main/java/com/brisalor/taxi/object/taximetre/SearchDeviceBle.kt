/*
 * Scans for one BLE device that deviceFilter accepts and gives up after ten seconds. searchDevice
 * sets a one-shot timeout and starts the scan. Whichever comes first, a matching scan result or
 * the timeout, calls stopSearchDevice and reports through SearchTaxiMetre. isSearchDevice keeps a
 * second search from starting while one runs, and isDeviceFound keeps a match from being reported
 * twice. Callbacks use safe calls, so without a listener from addOnSearchTaxiMetre the outcomes
 * are not reported.
 */
package com.brisalor.taxi.`object`.taximetre

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.brisalor.shared.entities.device.Device
import com.brisalor.shared.entities.device.DeviceFilter
import java.util.Timer
import java.util.TimerTask

class SearchDeviceBle(private val activity: Activity) {

    private val bluetoothAdapter: BluetoothAdapter? = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private var bluetoothLeScanner: BluetoothLeScanner? = null

    private var searchTaxiMetre: SearchTaxiMetre? = null
    private lateinit var timerScan: Timer
    /**
     * Decides which scanned device is accepted. Set it before searchDevice, since onScanResult
     * checks it against each named result.
     */
    var deviceFilter: DeviceFilter = DeviceFilter(Device("", "", null))

    private var isSearchDevice = false
    private var isDeviceFound = false

    fun searchDevice() {
        Log.i(tag, "searchDevice")
        // A search starts only if none is running, BLE scanning is available and Bluetooth is on.
        // Otherwise the call does nothing. Without fine location no scan runs, but the timeout
        // still reports not-found, so the search is tried again.
        if (!isSearchDevice && isBleAvailable() && isBluetoothEnabled()) {
            isSearchDevice = true
            isDeviceFound = false
            bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner
            timerScan = Timer()
            // java.util.Timer runs the task on its own thread, so the stop and the not-found
            // report are posted to the UI thread. If the scan fails, this timeout still fires
            // later and reports not-found as well.
            timerScan.schedule(object : TimerTask() {
                override fun run() {
                    activity.runOnUiThread {
                        stopSearchDevice()
                        searchTaxiMetre?.onTaxiMetreNoFound()
                    }
                }
            }, TIMER_START_SEARCH)
            if (isLocationPermission()) bluetoothLeScanner?.startScan(scanCallback)
        }
    }

    fun stopSearchDevice() {
        Log.i(tag, "stopSearchDevice")

        // Does nothing when no search is running or no scanner was obtained, so a second call
        // after a match or a timeout changes nothing.
        if (isSearchDevice) {
            bluetoothLeScanner?.let {
                it.stopScan(scanCallback)

                timerScan.cancel()
                timerScan.purge()
                isSearchDevice = false
            }
        }
    }

    fun addOnSearchTaxiMetre(searchTaxiMetre: SearchTaxiMetre) {
        this.searchTaxiMetre = searchTaxiMetre
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            Log.i(tag, "onScanResult " + result?.device?.name + " " + result?.device?.address)
            // isDeviceFound drops results still delivered after the first match. Results without a
            // device, name or address are skipped before the filter is applied.
            if (!isDeviceFound && result != null && isNoNullDevice(result)) {
                if (deviceFilter.isDeviceMatch(result.device)) {
                    isDeviceFound = true
                    stopSearchDevice()
                    searchTaxiMetre?.onTaxiMetreFound(result.device)
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Log.i(tag, "onScanFailed $errorCode")
            // isSearchDevice stays true after a failure, so searchDevice ignores new calls until
            // the timeout has run stopSearchDevice.
            this@SearchDeviceBle.isDeviceFound = false
            this@SearchDeviceBle.searchTaxiMetre?.onTaxiMetreFailed(errorCode)
        }
    }

    private fun isNoNullDevice(result: ScanResult): Boolean {
        return result.device != null && result.device.name != null && result.device.address != null
    }

    private fun isBleAvailable(): Boolean {
        return bluetoothAdapter?.bluetoothLeScanner != null
    }

    private fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter?.isEnabled ?: false
    }

    private fun isLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    interface SearchTaxiMetre {
        fun onTaxiMetreNoFound()
        fun onTaxiMetreFound(device: BluetoothDevice)
        fun onTaxiMetreFailed(error: Int)
    }

    companion object {
        private val tag = this::class.java.name
        /**
         * Scan timeout in milliseconds, which is 10 seconds.
         */
        private const val TIMER_START_SEARCH: Long = 10000
    }

}
