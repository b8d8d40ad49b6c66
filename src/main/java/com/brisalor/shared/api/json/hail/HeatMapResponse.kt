package com.brisalor.shared.api.json.hail

import com.brisalor.shared.entities.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Places of the incoming rides around a point (POST hail/resa/incoming), for a heat map. */
class HeatMapResponse(
  @SerializedName("success") var success: Boolean = false,
  @Expose var errno: Int = 0,
  @Expose var data: List<Location> = ArrayList()
) {
  class Post(
    @Expose var lat: Double,
    @Expose var lng: Double,
    @Expose var radius: Int
  )
}
