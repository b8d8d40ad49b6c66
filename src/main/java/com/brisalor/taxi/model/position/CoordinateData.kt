/*
 * Holds a position update for Gson: the location, the reservation id list sent as resa_ids, the
 * save_position flag and an optional status.
 */
package com.brisalor.taxi.model.position

import com.brisalor.shared.entities.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinateData(
    @Expose var location: Location,

    @SerializedName("resa_ids")
    var resaId : List<Long>,

    @SerializedName("save_position")
    var savePosition : Boolean,

    @Expose var status: String?,
) {
    override fun toString(): String {
        // A null status prints as 'null' inside the quotes.
        return "CoordinateData(location=$location, resaId=$resaId, savePosition=$savePosition, status='$status')"
    }
}
