/*
 * Room converter that stores a ReceiptType by its enum name; a stored name with no matching
 * constant throws on read.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import com.brisalor.taxi.model.ReceiptType

class ReceiptTypeConverter {

    @TypeConverter
    fun toReceiptType(value: String) = enumValueOf<ReceiptType>(value)

    @TypeConverter
    fun toInt(value: ReceiptType) = value.name
}
