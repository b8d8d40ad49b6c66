/*
 * Keeps a Bluetooth LE link to the taximeter described by the given Device and reports its status
 * and meter value to a single listener. The host activity calls onCreate, onResume and onDestroy;
 * connectivity changes then call start and stop, which the taxiMetreRunning flag lets act only
 * once per transition. Start scans with a filter built from the Device. A found device is uploaded
 * and connected, a missed scan reuses a matching GATT device the system already holds or scans
 * again, and a disconnect restarts the whole cycle.
 */
package com.brisalor.taxi.`object`.taximetre

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.device.Device
import com.brisalor.shared.entities.device.DeviceFilter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.model.taxiMetre.TaxiMetreState
import com.brisalor.taxi.`object`.connection.ConnectionsManager
import retrofit2.Response
import java.util.UUID

class TaxiMetre(
    private val activity: Activity,
    private val taxiMetre: Device
){
    companion object {
        private val tag = this::class.java.simpleName
        const val TAXI_FREE = 0
        const val TAXI_OCCUPIED = 1
        private val SERVICE_BLE_UUID: UUID = UUID.fromString("00002300-1212-efde-1523-785fef13d123")
        private val CHARACTERISTIC_BLE_UUID: UUID = UUID.fromString("00002301-1212-efde-1523-785fef13d123")
        private val DESCRIPTOR_BLE_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    private val connectDeviceBle = ConnectBleDevice(activity)
    private val searchTaxiMetreDevice = SearchDeviceBle(activity)
    /**
     * True between a successful start and the next stop; start and stop both check it, so repeated
     * connectivity events do nothing.
     */
    private var taxiMetreRunning = false
    private var onTaxiMetreListener: OnTaxiMetre? = null

    // Even states: Bluetooth, network or GPS enabled; odd states: one of them disabled
    private val connectionsManager = ConnectionsManager(activity, object : ConnectionsManager.OnConnectionState {
        // Any "on" event tries to start, but start also needs Bluetooth, GPS and network all
        // enabled, so turning one on while another is still off does nothing.
        override fun onChangeState(state: Int, cm: ConnectionsManager) {
            when (state) {
                ConnectionsManager.STATE_BLUETOOTH_ON, ConnectionsManager.STATE_NETWORK_ON, ConnectionsManager.STATE_GPS_ON -> start()
                ConnectionsManager.STATE_BLUETOOTH_OFF, ConnectionsManager.STATE_NETWORK_OFF, ConnectionsManager.STATE_GPS_OFF -> stop()
            }
        }
    })

    interface OnTaxiMetre {
        fun onTaxiStatus(taxiMetreState: TaxiMetreState)
        fun onTaxiValue(valueTaxi: Int)
    }

    private val searchTaxiMetre = object : SearchDeviceBle.SearchTaxiMetre {
        override fun onTaxiMetreFailed(error: Int) {
            updateStatus(TaxiMetreState.SCAN_FAILED)
        }

        // After a missed scan, a device the system already has connected over GATT may still match
        // the filter; if none does, a new scan is started at once.
        override fun onTaxiMetreNoFound() {
            updateStatus(TaxiMetreState.NO_FOUND)
            val device = isDeviceAlreadyConnect()
            if (device == null) searchDevice() else connectDeviceBle.startConnectDevice(device, SERVICE_BLE_UUID, CHARACTERISTIC_BLE_UUID, DESCRIPTOR_BLE_UUID)
        }

        override fun onTaxiMetreFound(device: BluetoothDevice) {
            // The device is sent to the server without waiting; both result callbacks are empty,
            // so a failed upload does not affect the connection that follows.
            uploadDevice(Device(device.name, device.address, null))
            updateStatus(TaxiMetreState.FOUND)
            connectDeviceBle.startConnectDevice(device, SERVICE_BLE_UUID, CHARACTERISTIC_BLE_UUID, DESCRIPTOR_BLE_UUID)
        }
    }

    private val onDeviceResult = object : ConnectBleDevice.OnDeviceResult {
        override fun onChangeValue(value: Int) {
            // With polarity "regular" the raw value is flipped: 1 becomes 0, and any other value,
            // such as 0, becomes 1. Values reach the listener on the calling thread, unlike status
            // updates.
            if (taxiMetre.polarity == "regular")
                    onTaxiMetreListener?.onTaxiValue(inverseValue(value))
            else
                onTaxiMetreListener?.onTaxiValue(value)
        }

        override fun onChangeStatus(state: String) {
            when (state) {
                "CONNECTED" -> {
                    updateStatus(TaxiMetreState.CONNECTED)
                }

                "COMMUNICATE" -> {
                    searchTaxiMetreDevice.stopSearchDevice()
                    updateStatus(TaxiMetreState.COMMUNICATE)
                }

                "DISCONNECTED" -> {
                    updateStatus(TaxiMetreState.DISCONNECTED)
                    // stop must run first because it clears taxiMetreRunning; otherwise start
                    // would return straight away and no new scan would begin.
                    stop()
                    start()
                }
            }
        }
    }

    fun onCreate() {
        Log.i(tag, "onCreate")
        // Listeners are registered before start so the first scan and connection results reach
        // this class.
        searchTaxiMetreDevice.addOnSearchTaxiMetre(searchTaxiMetre)
        connectDeviceBle.addOnDeviceResult(onDeviceResult)
        connectionsManager.onCreate()
        start()
    }

    private fun start() {
        Log.i(tag, "start")
        if (taxiMetreRunning || !isConnectivityEnable(connectionsManager)) return
        updateStatus(TaxiMetreState.START)
        taxiMetreRunning = true
        searchTaxiMetreDevice.deviceFilter = DeviceFilter(taxiMetre)
        searchDevice()
    }

    private fun searchDevice() {
        Log.i(tag, "searchDevice")
        // Any earlier connection attempt is dropped before a new scan begins.
        connectDeviceBle.stopConnectDevice()
        searchTaxiMetreDevice.searchDevice()
        updateStatus(TaxiMetreState.SCANNING)
    }

    fun onResume() {
        Log.i(tag, "onResume")
        connectionsManager.onResume()
    }

    fun onDestroy() {
        Log.i(tag, "onDestroy")
        stop()
        // The scan is stopped here as well because stop returns early when nothing is running.
        searchTaxiMetreDevice.stopSearchDevice()
        connectionsManager.onDestroy()
    }

    private fun stop() {
        Log.i(tag, "stop")
        if (!taxiMetreRunning) return
        searchTaxiMetreDevice.stopSearchDevice()
        connectDeviceBle.stopConnectDevice()
        updateStatus(TaxiMetreState.STOP)
        taxiMetreRunning = false
    }

    private fun updateStatus(taxiMetreState: TaxiMetreState) {
        // Status is posted to the UI thread; if no listener has been set yet, it is dropped.
        activity.runOnUiThread { onTaxiMetreListener?.onTaxiStatus(taxiMetreState) }
    }

    fun addOnTaxiMetre(onTaxiMetre: OnTaxiMetre) {
        // Only one listener is kept; a new call replaces the previous one.
        onTaxiMetreListener = onTaxiMetre
    }

    private fun isConnectivityEnable(cm: ConnectionsManager) = cm.isBluetooth() && cm.isGps() && cm.isNetwork()

    fun isDeviceConnected() = isDeviceAlreadyConnect() != null

    private fun uploadDevice(device: Device) {
        Log.i(tag, "uploadDevice")
        object : Retrofit<SimpleResponse>(){
            override fun mSuccess(response: Response<SimpleResponse>) {
            }
            override fun mFailure() {
            }
        }.call(Api().taximetre.device(device))
    }

    private fun isDeviceAlreadyConnect(): BluetoothDevice? {
        Log.i(tag, " isDeviceAlreadyConnect")
        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Only devices connected through the GATT profile are checked. The first one that matches
        // the filter is returned, and an empty list gives null.
        val devices = manager.getConnectedDevices(BluetoothProfile.GATT)
        for (d in devices) {
            val deviceFilter = DeviceFilter(taxiMetre)
            if (deviceFilter.isDeviceMatch(d)) {
                return d
            }
        }
        return null
    }

    private fun inverseValue(value: Int) = if (value == 1) 0 else 1
}
