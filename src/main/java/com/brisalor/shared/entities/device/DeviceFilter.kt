/*
 * Decides whether a Bluetooth device matches a stored Device, ignoring case. It compares names
 * when no address is stored and addresses otherwise.
 */
package com.brisalor.shared.entities.device

import android.bluetooth.BluetoothDevice
import java.util.Locale

class DeviceFilter(var device: Device) {

    /**
     * A null or empty stored address falls back to the name, and a blank name then matches
     * nothing.
     */
    fun isDeviceMatch(bluetoothDevice: BluetoothDevice): Boolean =
        (isAddressEmpty() && device.name.isNotEmpty() && bluetoothDevice.name?.uppercase(Locale.getDefault()) == device.name.uppercase(Locale.getDefault())) || (!isAddressEmpty() && device.address!!.uppercase(Locale.getDefault()) == bluetoothDevice.address.uppercase(Locale.getDefault()))

    private fun isAddressEmpty(): Boolean =
        device.address == null || device.address!!.isEmpty()
}
