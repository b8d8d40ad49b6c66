/*
 * Pairs a device name with a flag read from the "has_cpam" JSON key, which defaults to false.
 * Equality and hashing use both fields.
 */
package com.brisalor.shared.entities.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeviceCpam(
    @Expose var name: String,
    @SerializedName("has_cpam")
    var hasCpam: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared, so an instance of a subclass never equals a plain
        // DeviceCpam.
        if (javaClass != other?.javaClass) return false

        other as DeviceCpam

        if (name != other.name) return false
        if (hasCpam != other.hasCpam) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + hasCpam.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceCpam(name='$name', hasCpam=$hasCpam)"
    }
}
