package com.brisalor.taxi.`object`.taximetre

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The car's BLE taximeter, played by Robolectric's Bluetooth LE shadows: advertises, accepts GATT, notifies its value. */
class TaxiMeterStandIn(name: String = "TAXIMETRE-42", mac: String = "00:11:22:33:44:55") {
    val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    val device = adapter.getRemoteDevice(mac).also { shadowOf(it).setName(name) }
    val characteristic = BluetoothGattCharacteristic(UUID.fromString("00002301-1212-efde-1523-785fef13d123"),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(UUID.fromString("00002300-1212-efde-1523-785fef13d123"),
        BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(characteristic) }

    /** Bluetooth on and the taximeter advertising, as in the car. */
    fun switchOn() = apply {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, 0))
    }

    fun gatts(): List<BluetoothGatt> = shadowOf(device).bluetoothGatts

    /** Accepts the app's pending GATT connection and offers the taximeter service. */
    fun acceptConnection() {
        shadowOf(gatts().last()).addDiscoverableService(service)
        fromBinder { shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
    }

    fun dropConnection() = fromBinder { shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) }

    /** GATT callbacks reach an app on a binder thread, not on its main thread. */
    private fun fromBinder(event: () -> Unit) = Thread(event).apply { start() }.join()

    /** Notifies a raw reading (byte 1 of the characteristic), as the meter does on each change. */
    fun send(raw: Int) {
        val gatt = gatts().last()
        val value = byteArrayOf(0, raw.toByte())
        characteristic.value = value
        fromBinder { shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, value) }
        Thread.sleep(200) // the app reads it on a worker thread of its own
    }

    /** Lets the app's 2 s reading check run out while its threads answer. */
    fun settle(seconds: Long = 3) {
        repeat((seconds * 10).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
