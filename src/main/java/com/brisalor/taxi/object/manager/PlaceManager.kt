package com.brisalor.taxi.`object`.manager

import android.app.Activity
import android.content.Intent
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.model.position.Position
import com.brisalor.taxi.`object`.position.Geocode
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Opens the place picker for a result. The activity forwards its results to onActivityResult,
 * which hands the picked place, or null when none was picked, to the callback.
 */
class PlaceManager(private val activity: Activity) {

  private var requestCode = 0
  private var onPlaceSelected: ((Location?) -> Unit)? = null

  init {
    Places.initialize(activity.applicationContext, "YOUR_PLACES_API_KEY")
  }

  fun showAndSelectedPlace(requestCode: Int, onPlaceSelected: (Location?) -> Unit) {
    this.requestCode = requestCode
    this.onPlaceSelected = onPlaceSelected
    val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
    activity.startActivityForResult(
      Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(activity), requestCode
    )
  }

  /**
   * Results of other request codes, or with no picker pending here, are left to other managers.
   * The city, postcode and country come from geocoding the picked coordinates.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode != this.requestCode) return
    val callback = onPlaceSelected ?: return
    onPlaceSelected = null
    val place = if (resultCode == Activity.RESULT_OK && data != null) Autocomplete.getPlaceFromIntent(data) else null
    val latLng = place?.latLng
    if (place == null || latLng == null) {
      callback(null)
      return
    }
    Geocode(activity).search(Position(latLng.latitude, latLng.longitude)) { location ->
      location.name = place.name ?: location.name
      location.address = place.address ?: location.address
      callback(location)
    }
  }
}
