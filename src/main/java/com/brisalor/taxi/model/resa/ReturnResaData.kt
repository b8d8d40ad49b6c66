/*
 * Describes a return reservation: an optional id, a date that is read and written through
 * DateTypeAdapter, and a list of files. Equality and hashing cover all three fields, and the date
 * can be shown in a French display format.
 */
package com.brisalor.taxi.model.resa

import com.brisalor.taxi.converter.DateTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReturnResaData {
    @SerializedName("return_resa_id")
    var resaId : Long? = null

    @Expose @JsonAdapter(DateTypeAdapter::class)
    var date: Date = Date()

    @Expose
    var files : MutableList<File> = arrayListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReturnResaData

        if (resaId != other.resaId) return false
        if (date != other.date) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        // The Long id is cut down to an Int for hashing, so equal ids still give equal hashes, and
        // a null id counts as 0.
        var result = resaId?.toInt() ?: 0
        result = 31 * result + date.hashCode()
        result = 31 * result + files.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReturnResaData(resaId=$resaId, date=$date, files=$files)"
    }

    /**
     * Builds a fresh formatter on each call and prints a two-digit day and month, a four-digit
     * year, then à and the 24-hour time, in the JVM's default time zone.
     */
    fun toDateTime() : String {
        return SimpleDateFormat ("dd/MM/yyyy \u00e0 HH:mm",
            Locale.FRANCE).format(date)
    }

}
