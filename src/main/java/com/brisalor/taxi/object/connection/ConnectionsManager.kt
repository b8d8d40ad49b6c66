/*
 * Groups the network, GPS and Bluetooth watchers under one owner whose lifecycle methods mirror a
 * host component's. onCreate registers the three receivers on the context for their system
 * broadcasts, onResume asks each one to recheck its state, and onDestroy unregisters them. Each
 * change report from a receiver is logged and then passed, together with this manager, to the
 * single OnConnectionState listener. The is* methods read the current system state directly rather
 * than the receivers' cached flags.
 */
package com.brisalor.taxi.`object`.connection

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.Log

class ConnectionsManager(private val context: Context, private val onOnConnectionState: OnConnectionState) {
    private val tag = javaClass.name

    /**
     * Makes repeated onCreate and onDestroy calls harmless, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var isBroadcastRegister = false
    private val networkReceiver = NetworkReceiver(context, object : NetworkReceiver.OnNetworkReceiver {
        override fun onChangeNetworkState(state: Int) {
            Log.i(tag, "onChangeNetworkState " + state)
            onOnConnectionState.onChangeState(state, this@ConnectionsManager)
        }
    })
    private val gpsReceiver = GpsReceiver(context, object : GpsReceiver.OnGpsReceiver {
        override fun onChangeGpsState(state: Int) {
            Log.i(tag, "onChangeGpsState " + state)
            onOnConnectionState.onChangeState(state, this@ConnectionsManager)
        }
    })
    private val bluetoothReceiver = BluetoothReceiver(object : BluetoothReceiver.OnBluetoothReceiver {
        override fun onChangeBluetoothState(state: Int) {
            Log.i(tag, "onChangeBluetoothState " + state)
            onOnConnectionState.onChangeState(state, this@ConnectionsManager)
        }
    })

    /**
     * Receives one of the STATE_* codes below plus the manager, so the listener can query the
     * other connections through isBluetooth, isNetwork and isGps.
     */
    interface OnConnectionState {
        fun onChangeState(state:Int,cm: ConnectionsManager)
    }

    /**
     * Each ON/OFF pair has its own codes, so a single Int gives both the connection and its new
     * state; for example, 5 means GPS went off.
     */
    companion object {
        const val STATE_BLUETOOTH_ON = 0
        const val STATE_BLUETOOTH_OFF = 1
        const val STATE_NETWORK_ON = 2
        const val STATE_NETWORK_OFF = 3
        const val STATE_GPS_ON = 4
        const val STATE_GPS_OFF = 5
    }

    fun onCreate() {
        Log.i(tag, "onCreate")
        if (!isBroadcastRegister) {
            context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            context.registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
            context.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

            isBroadcastRegister = true
        }
    }

    /**
     * Rechecks all three, so the first state after creation, or a change that no broadcast
     * delivered, still reaches the listener.
     */
    fun onResume() {
        Log.i(tag, "onResume")

        networkReceiver.onResume()
        gpsReceiver.onResume()
        bluetoothReceiver.onResume()
    }

    fun onDestroy() {
        Log.i(tag, "onDestroy")
        if (isBroadcastRegister) {
            isBroadcastRegister = false

            context.unregisterReceiver(networkReceiver)
            context.unregisterReceiver(gpsReceiver)
            context.unregisterReceiver(bluetoothReceiver)
        }
    }

    fun isBluetooth():Boolean{
        return bluetoothReceiver.isBluetoothEnabled()
    }

    fun isNetwork():Boolean{
        return networkReceiver.isNetworkEnabled()
    }

    fun isGps():Boolean{
        return gpsReceiver.isGpsEnabled()
    }
}
