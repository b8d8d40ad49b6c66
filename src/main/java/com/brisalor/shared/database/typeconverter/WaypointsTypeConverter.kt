/*
 * Converts WayPoint lists to JSON strings and back with Gson, building a new Gson instance on each
 * call.
 */
package com.brisalor.shared.database.typeconverter

import com.brisalor.shared.entities.WayPoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WaypointsTypeConverter {
  fun stringToLocation(data: String?): List<WayPoint> {
    if (data == null) {
      return emptyList()
    }
    // The anonymous TypeToken subclass keeps the generic list type through erasure, so Gson can
    // build each element as a WayPoint.
    val listType: Type = object : TypeToken<List<WayPoint?>?>() {}.type
    return Gson().fromJson(data, listType)
  }

  fun locationToString(someObjects: List<WayPoint>): String {
    return Gson().toJson(someObjects)
  }
  
}
