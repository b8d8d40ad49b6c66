/*
 * Room converter that stores a list of Alert as one JSON string column via Gson, and reads a null
 * column back as an empty list.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import com.brisalor.taxi.model.resa.Alert
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AlertListConverter {

    @TypeConverter
    fun stringToAlert(data: String?): List<Alert> {
        if (data == null) {
            return emptyList()
        }

        // The anonymous TypeToken keeps the List<Alert> element type so that Gson can rebuild
        // Alert objects.
        val listType = object : TypeToken<List<Alert>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun alertToString(someObjects: List<Alert>): String {
        return Gson().toJson(someObjects)
    }
}
