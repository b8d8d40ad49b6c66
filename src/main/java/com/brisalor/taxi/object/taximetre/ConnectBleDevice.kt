/*
 * Connects to a BLE device over GATT, subscribes to one characteristic and turns its notifications
 * into status and value callbacks on the UI thread. startConnectDevice must come first: it stores
 * the three UUIDs that the later callbacks read, then opens the connection. On connect, pairing
 * starts and services are discovered, and discovery enables notifications by writing the
 * descriptor. Each notification is handled on its own thread under a lock on this object. Changed
 * values pass through ValidDataBle before reaching OnDeviceResult, and onChangeStatus drops
 * repeated states.
 */
package com.brisalor.taxi.`object`.taximetre

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.brisalor.taxi.`object`.bluetooth.PairDevice
import java.util.UUID

class ConnectBleDevice(private val activity: Activity) : BluetoothGattCallback() {

    private var onDeviceResult: OnDeviceResult? = null
    private var bluetoothGatt: BluetoothGatt? = null

    private lateinit var serviceUuid : UUID
    private lateinit var characteristicUuid: UUID
    private lateinit var descriptorUuid: UUID

    private val pairDevice = PairDevice(activity)
    private val validDataBle = ValidDataBle(activity)

    /**
     * Last state sent to the listener. onChangeStatus compares against it so that a repeated state
     * is posted only once.
     */
    private var oldState = ""
    /**
     * Last raw value seen. It starts at -1, which no unsigned byte can equal, so the first
     * notification always counts as a change. It is written from the notification threads and from
     * the ValidDataBle callback.
     */
    @Volatile
    internal var oldValue = -1

    fun startConnectDevice(device: BluetoothDevice, serviceUuid : UUID, characteristicUuid: UUID, descriptorUuid: UUID) {
        Log.i(tag, "startConnectDevice")

        this.serviceUuid = serviceUuid
        this.characteristicUuid = characteristicUuid
        this.descriptorUuid = descriptorUuid

        // One connection is opened per instance until stopConnectDevice clears bluetoothGatt.
        // autoConnect set to true lets the system connect whenever the device becomes available.
        if (bluetoothGatt == null) {
            bluetoothGatt = device.connectGatt(activity, true, this)
        }
    }

    fun stopConnectDevice() {
        Log.i(tag, "stopConnectDevice")
        bluetoothGatt?.close()
        bluetoothGatt?.disconnect()

        bluetoothGatt = null
    }

    fun addOnDeviceResult(onDeviceResult: OnDeviceResult) {
        this.onDeviceResult = onDeviceResult
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)

        // If the device lacks the service, notifications are never enabled and no values arrive.
        val service = gatt.getService(serviceUuid) ?: return
        val characteristic = service.getCharacteristic(characteristicUuid)
        val descriptor = characteristic.getDescriptor(descriptorUuid)

        gatt.setCharacteristicNotification(characteristic, true)
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        gatt.writeDescriptor(descriptor)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic?) {
        super.onCharacteristicChanged(gatt, characteristic)

        val uuid = characteristic?.uuid
        // This reads one unsigned byte at offset 1, so the range is 0 to 255. For example,
        // bytes [0x01, 0xC8] give 200. It is read here, before a later notification can
        // overwrite the characteristic.
        val value: Int? = characteristic?.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1)

        // A new thread per notification keeps the GATT callback short. The synchronized block
        // serialises these threads so that the oldValue comparison and update are not interleaved.
        Thread {
            if (uuid == characteristicUuid && value != null) {
                synchronized(this@ConnectBleDevice) {
                    // Every notification reports COMMUNICATE, but onChangeStatus posts it only
                    // when the previous state differed, for example once after CONNECTED.
                    onChangeStatus(COMMUNICATE)

                    if (value != oldValue) {
                        oldValue = value

                        activity.runOnUiThread {
                            pairDevice.stopPairing()
                        }

                        // The listener forwards each value that ValidDataBle accepts to
                        // OnDeviceResult and stores it in oldValue.
                        validDataBle.addOnValidData(object : ValidDataBle.OnValidData {
                            override fun onChangeValue(value: Int) {
                                this@ConnectBleDevice.onChangeValue(value)
                                oldValue = value
                            }
                        })
                        validDataBle.newValue(value)
                    }
                }
            }
        }.start()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)

        Log.i(tag,"onConnectionStateChange " + newState)

        if (newState == BluetoothProfile.STATE_CONNECTED) {

            activity.runOnUiThread {
                pairDevice.startPairing(gatt.device, "123456")
            }

            gatt.discoverServices()
            Log.i(tag,"STATE_CONNECTED")
            onChangeStatus(CONNECTED)
        }
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.i(tag,"STATE_DISCONNECTED")
            onChangeStatus(DISCONNECTED)

            // While pairing is still running, the link is reopened on the same gatt object.
            // Otherwise the connection is dropped and the object is closed.
            if (pairDevice.isPairingRun()) {
                Log.i(tag,"STATE_DISCONNECTED_CONNECT")
                gatt.connect()
            } else {
                Log.i(tag,"STATE_DISCONNECTED_DISCONNECT")
                gatt.disconnect()
                gatt.close()
            }
        }
    }

    @Synchronized
    private fun onChangeStatus(state: String) {
        if (oldState != state) {
            oldState = state

            activity.runOnUiThread {
                onDeviceResult?.onChangeStatus(state)
            }
        }
    }

    internal fun onChangeValue(value: Int) {
        activity.runOnUiThread {
            onDeviceResult?.onChangeValue(value)
        }
    }

    interface OnDeviceResult {
        fun onChangeStatus(state: String)
        fun onChangeValue(value: Int)
    }

    companion object {
        private val tag = this::class.java.name
        const val CONNECTED = "CONNECTED"
        const val COMMUNICATE = "COMMUNICATE"
        const val DISCONNECTED = "DISCONNECTED"
    }
}
