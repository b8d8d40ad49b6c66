/*
 * Gson adapter that writes a Date as a "yyyy-MM-dd HH:mm:ss" string and parses that same form
 * back, reading an empty string as null.
 */
package com.brisalor.taxi.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTypeAdapter : TypeAdapter<Date>() {
    /**
     * One formatter serves both write and read, so anything written reads back with the same
     * pattern.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE)

    override fun write(outJson: JsonWriter, value: Date?) {
        if (value == null) {
            outJson.nullValue()
        } else {
            outJson.value(simpleDateFormat.format(value))
        }
    }

    override fun read(inJson: JsonReader?): Date? {
        val str = inJson?.nextString()
        // An empty string returns null instead of reaching parse, which would throw on it.
        return if (str != null && str.isNotEmpty()) simpleDateFormat.parse(str) else null
    }
}
