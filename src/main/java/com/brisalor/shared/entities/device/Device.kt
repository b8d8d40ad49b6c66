/*
 * Holds a device's name, MAC address and polarity for JSON mapping with Gson, where the address
 * comes from the "mac_address" key. Equality and hashing compare all three fields, so separately
 * built instances with the same values match.
 */
package com.brisalor.shared.entities.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Device(
    @Expose var name: String,
    @SerializedName("mac_address")
    var address: String?,
    @Expose var polarity: String?,
) {
    companion object {
        /**
         * These are named polarity values, but the constructor accepts any string or null.
         */
        const val REGULAR = "regular"
        const val REVERSE = "reverse"
    }

    override fun toString(): String {
        return "Device(name='$name', address=$address, polarity=$polarity)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Device

        if (name != other.name) return false
        if (address != other.address) return false
        if (polarity != other.polarity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (polarity?.hashCode() ?: 0)
        return result
    }
}
