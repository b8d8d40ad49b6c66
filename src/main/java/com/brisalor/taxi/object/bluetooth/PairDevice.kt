/*
 * Wraps Bluetooth pairing for one activity. startPairing builds a PairingDeviceReceiver for the
 * target device and registers it on the activity for pairing-request and bond-state broadcasts.
 * Bond results are relayed to an optional OnDeviceBond. When a pairing request arrives, the
 * optional PIN is set and createBond is called. isReceiverRegister blocks a second startPairing
 * until stopPairing unregisters the receiver, so calls must come as startPairing and then
 * stopPairing.
 */
package com.brisalor.taxi.`object`.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.util.Log

class PairDevice(private var activity: Activity) {

    private val tag = this::class.java.name
    private var pairingDeviceReceiver: PairingDeviceReceiver? = null
    private var isReceiverRegister = false
    private var device: BluetoothDevice? = null
    private var codePinDevice: String? = null

    /**
     * Bonded devices are matched by name, not address, so any bonded device with the same name
     * returns true. An empty bonded set returns false.
     */
    fun isBondedDevice(bluetoothAdapter: BluetoothAdapter, device: BluetoothDevice): Boolean {
        Log.i(tag, "isBondedDevice")
        val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
        var isFindDeviceConnected = false

        pairedDevices.forEach {
            if (it.name == device.name) {
                isFindDeviceConnected = true
            }
        }
        return isFindDeviceConnected
    }

    fun startPairing(
        device: BluetoothDevice,
        codePinDevice: String? = null,
        onDeviceBond: OnDeviceBond? = null,
        createBondNow: Boolean = false
    ) {
        Log.i(tag, "startPairing")
        // While a receiver is registered, later calls are ignored, including their device, PIN and
        // callback.
        if (!isReceiverRegister) {
            this.device = device
            this.codePinDevice = codePinDevice
            pairingDeviceReceiver = PairingDeviceReceiver(
                device,
                object : PairingDeviceReceiver.OnPairingDeviceReceiver {
                    override fun onFailureDeviceBond() {
                        Log.i(tag, "onFailureDeviceBond")
                        onDeviceBond?.failureDeviceBond()
                    }

                    override fun onSuccessDeviceBond() {
                        Log.i(tag, "onSuccessDeviceBond")
                        onDeviceBond?.successDeviceBond()
                    }

                    override fun onRequestPairingDevice() {
                        Log.i(tag, "onRequestPairingDevice")
                        // The PIN is set only when one was given; otherwise createBond runs
                        // without it.
                        codePinDevice?.apply {
                            device.setPin(codePinDevice.toByteArray())
                        }
                        device.createBond()
                    }
                })

            val filter = IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST)
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

            activity.apply {
                registerReceiver(pairingDeviceReceiver, filter)
            }
            isReceiverRegister = true

            // Bonding starts only after registration, so the receiver is already listening for the
            // broadcasts it causes.
            if (createBondNow) {
                device.createBond()
            }
        }
    }

    fun isPairingRun() = isReceiverRegister

    fun stopPairing() {
        Log.i(tag, "stopPairing")
        // The guard stops a second call from unregistering a receiver that is no longer
        // registered, which Android rejects with an exception.
        if (isReceiverRegister) {
            activity.unregisterReceiver(pairingDeviceReceiver)
            isReceiverRegister = false
        }
    }

    interface OnDeviceBond {
        fun successDeviceBond()
        fun failureDeviceBond()
    }

}
