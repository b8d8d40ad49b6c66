/*
 * Room converter that stores a ResaState by its enum name; a stored name with no matching constant
 * throws on read.
 */
package com.brisalor.taxi.databases.converter

import androidx.room.TypeConverter
import com.brisalor.taxi.model.resa.ResaState

class StateResaConverter {

    @TypeConverter
    fun toStateResa(value: String) = enumValueOf<ResaState>(value)

    @TypeConverter
    fun toInt(value: ResaState) = value.name
}
