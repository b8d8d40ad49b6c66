package com.brisalor.taxi.`object`.position

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.model.position.Position
import java.io.IOException
import java.util.Locale

/**
 * Turns a position into an address with Android's Geocoder.
 */
class Geocode(private val context: Context) {

  private val tag = this::class.simpleName

  /**
   * Looks up off the main thread and calls back on it. When no address is found the location
   * keeps only its coordinates.
   */
  fun search(position: Position, onLocation: (Location) -> Unit) {
    Thread {
      val location = Location(position.lat, position.lng)
      try {
        Geocoder(context, Locale.getDefault()).getFromLocation(position.lat, position.lng, 1)?.firstOrNull()?.let {
          location.name = it.getAddressLine(0) ?: ""
          location.address = location.name
          location.city = it.locality ?: ""
          location.postcode = it.postalCode ?: ""
          location.country = it.countryName ?: ""
        }
      } catch (e: IOException) {
        Log.e(tag, "search $position $e")
      }
      Handler(Looper.getMainLooper()).post { onLocation(location) }
    }.start()
  }
}
