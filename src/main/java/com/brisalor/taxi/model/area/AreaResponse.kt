/*
 * Response holding a success flag, an optional area list and optional driver state counts.
 */
package com.brisalor.taxi.model.area

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AreaResponse(
    @Expose
    val success: Boolean,

    @SerializedName("areas")
    var areas: List<Area>?,

    @Expose
    var drivers: StateDriver?
)
