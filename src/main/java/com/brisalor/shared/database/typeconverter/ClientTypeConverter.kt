/*
 * Converts Client lists to JSON strings and back with Gson, building a new Gson instance on each
 * call.
 */
package com.brisalor.shared.database.typeconverter

import com.brisalor.shared.entities.Client
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ClientTypeConverter {
  fun stringToParticipants(data: String?): List<Client> {
    // A null string gives an empty read-only list instead of being parsed.
    if (data == null) {
      return emptyList()
    }
    val listType: Type = object : TypeToken<List<Client?>?>() {}.type
    return Gson().fromJson(data, listType)
  }

  fun participantsToString(someObjects: List<Client>): String {
    return Gson().toJson(someObjects)
  }
  
}
