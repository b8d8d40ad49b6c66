/*
 * Describes an area parsed from JSON: its type, name, time window, and the drivers present or
 * incoming, plus helpers that render the start and end times as HH:mm. Equality and hashing both
 * use the same six fields.
 */
package com.brisalor.taxi.model.area

import android.annotation.SuppressLint
import com.brisalor.shared.entities.Driver
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every property is nullable, so JSON missing any key still parses, but the HH:mm helpers need
 * their date set.
 */
data class Area(
    @Expose
    var type: String?,

    @Expose
    var name: String?,

    @SerializedName("time_start")
    var timeStart: Date?,

    @SerializedName("time_end")
    var timeEnd: Date?,

    @SerializedName("drivers")
    var drivers: List<Driver>?,

    @SerializedName("drivers_incoming")
    var driversIncoming: List<Driver>?
) {

    /** Formats the start time as HH:mm using the French locale */
    @SuppressLint("SimpleDateFormat")
    fun toTimeStartedAt(): String = SimpleDateFormat("HH:mm", Locale.FRANCE).format(timeStart)

    /** Formats the end time as HH:mm using the French locale */
    @SuppressLint("SimpleDateFormat")
    fun toTimeEndedAt(): String = SimpleDateFormat("HH:mm", Locale.FRANCE).format(timeEnd)

    /**
     * Compares the same six properties the data class declares; dates and driver lists are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Area) return false
        if (name != other.name) return false
        if (timeEnd != other.timeEnd) return false
        if (timeStart != other.timeStart) return false
        if (type != other.type) return false
        if (drivers != other.drivers) return false
        if (driversIncoming != other.driversIncoming) return false
        return true
    }

    /**
     * Hashes the six fields in the order equals checks them, so areas that are equal get equal
     * hashes; null fields add 0.
     */
    override fun hashCode(): Int = listOf(type, name, timeStart, timeEnd, drivers, driversIncoming).hashCode()

    companion object {
        const val SECTOR = "sector"
    }
}
