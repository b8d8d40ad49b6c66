/*
 * Models a place with coordinates, naming and address fields, an auto-detection flag and an
 * optional sector name. Equality, hashing and toString all use the same seven fields and leave out
 * address and sectorName, so two places that differ only there compare equal.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location(
    @Expose
    var lat: Double = 0.0,
    @Expose
    var lng: Double = 0.0,
    @Expose
    var name: String="",
    @Expose
    var city: String = "",
    @Expose
    var postcode: String="",
    @Expose
    var country: String="",
    @Expose
    var address: String="",
    @Expose
    var isLocationDetectAuto: Boolean = false,

    @SerializedName("sector_name")
    var sectorName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals a plain Location.
        if (javaClass != other?.javaClass) return false

        other as Location

        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (name != other.name) return false
        if (city != other.city) return false
        if (postcode != other.postcode) return false
        if (country != other.country) return false
        if (isLocationDetectAuto != other.isLocationDetectAuto) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals checks, in the same order, so objects that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + isLocationDetectAuto.hashCode()
        return result
    }

    override fun toString(): String {
        return "Location(lat=$lat, lng=$lng, name='$name', city='$city', postcode='$postcode', isLocationDetectAuto=$isLocationDetectAuto, country=$country)"
    }

    fun toName():String{
        return name
    }

    /**
     * Stays null unless it is set in code or read from the sector_name key.
     */
    fun toSector(): String? {
        return sectorName
    }
}
