/*
 * Gson shapes for an airport lookup: Body sends the airport and the date, and the answer lists
 * FlightResponse.Flight entries, with an empty list as the default.
 */
package com.brisalor.shared.api.json.flight

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Flights arriving at one airport (POST /flightbyairport). */
class FlightsResponse(
  @SerializedName("success") var success: Boolean = false,
  @Expose var errno: Int = 0,
  @Expose var flights: List<FlightResponse.Flight> = ArrayList()
) {
  class Body(
    @Expose var airport: String,
    @Expose var date: String
  )
}
