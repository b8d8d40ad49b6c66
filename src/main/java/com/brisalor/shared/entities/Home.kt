/*
 * Describes a home point as latitude, longitude and an integer perimeter, each read from a
 * home_-prefixed JSON key.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("home_lat")
    var lat: Double,
    @SerializedName("home_lng")
    var lng: Double,
    @SerializedName("home_perimeter")
    var perimeter: Int,
) {
    /**
     * Matches another Home only when lat, lng and perimeter all agree, using an is-check rather
     * than comparing runtime classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Home) return false

        if (lat != other.lat) return false
        if (lng != other.lng) return false

        return perimeter == other.perimeter
    }

    /**
     * Folds the same three fields with multiplier 31, so homes that are equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + perimeter
        return result
    }
}
