/*
 * Room converter that stores a list of Driver as one JSON string column via Gson, and reads a null
 * column back as an empty list.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import com.brisalor.shared.entities.Driver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DriverListConverter {

    @TypeConverter
    fun stringToDriver(data: String?): List<Driver> {
        if (data == null) {
            return emptyList()
        }

        // The anonymous TypeToken keeps the List<Driver> element type so that Gson can rebuild
        // Driver objects.
        val listType = object : TypeToken<List<Driver>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun driverToString(someObjects: List<Driver>): String {
        return Gson().toJson(someObjects)
    }
}
