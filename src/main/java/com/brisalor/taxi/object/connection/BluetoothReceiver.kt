/*
 * Tracks whether the default Bluetooth adapter is on and reports only changes to the optional
 * listener, as ConnectionsManager.STATE_BLUETOOTH_ON or STATE_BLUETOOTH_OFF. The
 * ACTION_STATE_CHANGED broadcast and an explicit onResume poll both go through updateState, which
 * compares the live adapter state with the last state it saw.
 */
package com.brisalor.taxi.`object`.connection

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothReceiver(private val onBluetoothReceiver: OnBluetoothReceiver?) :
    BroadcastReceiver() {
    /**
     * Starts true, so the first check reports STATE_BLUETOOTH_OFF if the adapter is off and stays
     * silent if it is on.
     */
    private var isBluetoothActivate = true

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                updateState()
            }
        }
    }

    fun onResume() {
        updateState()
    }

    private fun updateState() {
        if (isBluetoothActivate != isBluetoothEnabled()) {
            isBluetoothActivate = isBluetoothEnabled()

            if (isBluetoothEnabled()) {
                onBluetoothReceiver?.onChangeBluetoothState(ConnectionsManager.STATE_BLUETOOTH_ON)
            } else {
                onBluetoothReceiver?.onChangeBluetoothState(ConnectionsManager.STATE_BLUETOOTH_OFF)
            }
        }
    }

    fun isBluetoothEnabled(): Boolean {
        // A device with no default adapter counts as disabled.
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
    }

    interface OnBluetoothReceiver {
        fun onChangeBluetoothState(state: Int)
    }
}
