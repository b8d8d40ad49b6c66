package com.brisalor.shared.entities

import com.google.gson.annotations.Expose

/** An intermediate stop of a ride; status turns true once the driver has passed it. */
data class WayPoint(
  @Expose var id: Long = 0L,
  @Expose var lat: Double = 0.0,
  @Expose var lng: Double = 0.0,
  @Expose var name: String = "",
  @Expose var status: Boolean = false
) {
  fun toName(): String = name
}
