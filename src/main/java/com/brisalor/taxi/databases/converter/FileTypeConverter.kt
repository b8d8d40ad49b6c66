/*
 * Room converter that stores a list of File as one JSON string column via Gson, and reads a null
 * column back as an empty list.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import com.brisalor.taxi.model.resa.File
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FileTypeConverter {

    @TypeConverter
    fun stringToFile(data: String?): List<File> {
        if (data == null) {
            return emptyList()
        }

        // The anonymous TypeToken keeps the List<File> element type so that Gson can rebuild File
        // objects.
        val listType = object : TypeToken<List<File>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun fileToString(someObjects: List<File>): String {
        return Gson().toJson(someObjects)
    }
}
