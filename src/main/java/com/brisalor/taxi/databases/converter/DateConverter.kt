/*
 * Room converter that stores a Date as epoch milliseconds in a Long column.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun longToDate(data: Long?): Date? {
        return if (data == null) {
            null
        } else {
            val d = Date()
            d.time = data
            d
        }
    }

    @TypeConverter
    fun dateToLong(someObjects: Date?): Long {
        // A null date is stored as 0L, so it reads back as the epoch and not as null.
        return someObjects?.time ?: 0L
    }
}
