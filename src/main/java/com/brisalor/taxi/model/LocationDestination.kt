/*
 * Ties a Resa to a Location plus an already-called flag, with value-based equality and hashing
 * over all three fields.
 */
package com.brisalor.taxi.model

import com.brisalor.shared.entities.Location
import com.brisalor.taxi.model.resa.Resa
import com.google.gson.annotations.Expose

class LocationDestination(
    @Expose var resa: Resa,
    @Expose var location: Location,
    @Expose var isAlreadyCall: Boolean,
) {
    override fun toString(): String {
        return "LocationDestination(resa=$resa, location=$location, isAlreadyCall=$isAlreadyCall)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means a subclass instance never equals
        // a LocationDestination.
        if (javaClass != other?.javaClass) return false

        other as LocationDestination

        if (resa != other.resa) return false
        if (location != other.location) return false
        if (isAlreadyCall != other.isAlreadyCall) return false

        return true
    }

    /**
     * Folds the three field hashes with the 31 multiplier, so objects that equals accepts as equal
     * also give equal hashes.
     */
    override fun hashCode(): Int {
        var result = resa.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + isAlreadyCall.hashCode()
        return result
    }
}
