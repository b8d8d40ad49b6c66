/*
 * Holds one alert tied to a resa, mapped by Gson, where the snake_case keys map onto camelCase
 * properties.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Alert(
        @Expose
        var id: Long = 0,
        @SerializedName("resa_id")
        var resaId: Long = 0,
        @Expose
        var type: String = "",
        @SerializedName("resolved_at")
        var resolveAt: Date? = null,
        @SerializedName("resolution_message")
        var resolutionMessage: String? = null
)
