/*
 * Receives Bluetooth broadcasts and turns them into three callbacks. The first is a pairing
 * request for the watched device. The second is a bond that reached BOND_BONDED. The third is a
 * bond attempt that fell from BOND_BONDING back to BOND_NONE.
 */
package com.brisalor.taxi.`object`.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class PairingDeviceReceiver(
    private var device: BluetoothDevice,
    private var onPairingDeviceReceiver: OnPairingDeviceReceiver
) : BroadcastReceiver() {

    private val tag = this::class.java.name

    override fun onReceive(context: Context?, intent: Intent) {

        if (intent.action == BluetoothDevice.ACTION_PAIRING_REQUEST) {
            // Only react to pairing requests for the device being paired
            if (intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) == device) {
                Log.i(tag, "onRequestPairingDevice")
                onPairingDeviceReceiver.onRequestPairingDevice()
            }
        }
        // Check if device is bond or not
        if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
            // Missing state extras default to BluetoothDevice.ERROR, which matches neither branch
            // below, so no callback fires. An intent with no extras bundle at all throws on the
            // non-null assertion.
            val state = intent.extras!!.getInt(
                BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR
            )
            val prevState = intent.extras!!.getInt(
                BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR
            )
            // Success is reported whenever the new state is BOND_BONDED, whatever the previous
            // state was.
            if (state == BluetoothDevice.BOND_BONDED || state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                Log.i(tag, "onSuccessDeviceBond")
                onPairingDeviceReceiver.onSuccessDeviceBond()

            }
            // Failure needs the BONDING to NONE transition, so a bond removed from BOND_BONDED
            // produces no callback.
            if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDING) {
                Log.i(tag, "onFailureDeviceBond")
                onPairingDeviceReceiver.onFailureDeviceBond()

            }
        }
    }

    interface OnPairingDeviceReceiver {
        fun onSuccessDeviceBond()
        fun onFailureDeviceBond()
        fun onRequestPairingDevice()
    }

}
