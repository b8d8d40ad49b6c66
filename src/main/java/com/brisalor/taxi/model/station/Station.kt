/*
 * Describes one station as Gson reads it: its opening status and times, taxi count, waiting-time
 * figures, distance and queue position, a Position taken from the JSON key position, and optional
 * ResaStation counts.
 */
package com.brisalor.taxi.model.station

import androidx.annotation.Keep
import com.brisalor.taxi.model.position.Position
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only name and resas may be null, and resas defaults to null when it is not passed in.
 */
class Station(
    @Expose @set:Keep
    var open24h: Boolean,
    @Expose @set:Keep
    var isOpen: Boolean,
    @Expose @set:Keep
    var openIn: Int,
    @Expose @set:Keep
    var closeIn: Int,
    @Expose @set:Keep
    var name: String?,
    @Expose @set:Keep
    var nbTaxis: Int,
    @Expose @set:Keep
    var earliest: Int,
    @Expose @set:Keep
    var latest: Int,
    @Expose @set:Keep
    var averageTime: Int,
    @Expose @set:Keep
    var distance: Int,
    @Expose @set:Keep
    var queuePosition: Int,
    @SerializedName("position")
    @set:Keep
    var position: Position,
    @Expose @set:Keep
    var resas: ResaStation? = null)
