/*
 * Driver counts per state; each is nullable, so a key missing from the JSON leaves its count null.
 */
package com.brisalor.taxi.model.area

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateDriver(
    @Expose
    var free: Int?,

    @Expose
    var oncoming: Int?,

    @Expose
    var occupied: Int?,

    @Expose
    var disconnected: Int?,

    @SerializedName("in_cabstand")
    var inCabstand: Int?,

    @Expose
    var unavailable: Int?
)
