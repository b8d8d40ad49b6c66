/*
 * One app-wide GPS listener. The first getInstance builds it, seeds location from the last known
 * GPS fix, and then subscribes to GPS updates on the main looper at the configured interval. Each
 * fix updates both location and locationLiveData.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.brisalor.taxi.App
import android.location.LocationManager as AndroidLocationManager

/**
 * The device's GPS position for the screens, shared by one instance that follows GPS updates
 * from its first use.
 */
@SuppressLint("MissingPermission")
class LocationManager private constructor(context: Context) : LocationListener {

  var location: Location? = null
    private set
  val locationLiveData = MutableLiveData<Location>()

  init {
    val androidLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager
    // Seeding with the last fix lets toLocation answer before the first update; with no such fix,
    // location stays null.
    androidLocationManager.getLastKnownLocation(AndroidLocationManager.GPS_PROVIDER)?.let { onLocationChanged(it) }
    // refreshPositionSec becomes milliseconds, so 10 s gives 10000 ms; a distance of 0 sets no
    // movement threshold.
    androidLocationManager.requestLocationUpdates(
      AndroidLocationManager.GPS_PROVIDER,
      SettingManager().getAppDriverConfig().refreshPositionSec * 1000L, 0f, this, Looper.getMainLooper()
    )
  }

  override fun onLocationChanged(location: Location) {
    this.location = location
    // The value is set directly, so calls must come on the main thread; updates do, through the
    // main looper.
    locationLiveData.value = location
  }

  // Abstract before API 30
  override fun onProviderEnabled(provider: String) {}
  override fun onProviderDisabled(provider: String) {}
  @Deprecated("Abstract before API 29")
  override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

  /**
   * "latitude, longitude", or empty while no position is known.
   */
  fun toLocation() = location?.let { "${it.latitude}, ${it.longitude}" } ?: ""

  companion object {
    private var instance: LocationManager? = null

    fun getInstance(): LocationManager = instance ?: LocationManager(App.get()).also { instance = it }
  }
}
