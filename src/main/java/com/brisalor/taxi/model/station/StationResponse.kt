/*
 * Carries a station reply: an error number, a success flag, a nullable station list and sector,
 * and the sector attachment read from cabstands_attach_sector.
 */
package com.brisalor.taxi.model.station

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StationResponse(
    @Expose val errno: Int?,
    @Expose val success: Boolean,
    @Expose   var stationsList: List<Station>?,
    @Expose
    var sector: Sector?,
    @SerializedName("cabstands_attach_sector")
    @set:Keep var stationSector: StationSector?
)
