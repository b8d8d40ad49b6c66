/*
 * Request body pairing a hail id, sent as hail_id, with the new destination Location.
 */
package com.brisalor.taxi.model

import com.brisalor.shared.entities.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateDestinationData (

    @SerializedName("hail_id")
    var hailId: Long,

    @Expose
    var destination: Location
)
