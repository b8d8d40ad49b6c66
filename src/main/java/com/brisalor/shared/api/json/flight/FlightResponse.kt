/*
 * Gson shapes for a single flight lookup: Body carries the request, and the answer holds a success
 * flag, an errno and a Flight that may be null.
 */
package com.brisalor.shared.api.json.flight

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One flight looked up by number (POST /flight). */
class FlightResponse(
  @SerializedName("success") var success: Boolean = false,
  @Expose var errno: Int = 0,
  @Expose var flight: Flight? = null
) {
  class Body(
    @SerializedName("flight_number") var flightNumber: String,
    @Expose var date: String
  )

  /**
   * Also serves as the element type of FlightsResponse.flights.
   */
  class Flight(
    @SerializedName("flight_number") var flightNumber: String = "",
    @Expose var airport: String = "",
    @SerializedName("arrival_date") var arrivalDate: String? = null,
    @Expose var status: String? = null
  )
}
