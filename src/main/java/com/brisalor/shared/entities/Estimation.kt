/*
 * Holds distance and duration as doubles, plus a pickup arrival time kept as a raw string from the
 * pickup_arival_at key.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Estimation(
    @Expose
    var distance: Double,
    @Expose
    var duration: Double,
    @SerializedName("pickup_arival_at")
    var pickupArivalAt: String,
)
