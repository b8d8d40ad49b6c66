/*
 * Retrofit endpoints that post a single-flight lookup body and a by-airport lookup body; both
 * paths resolve from the host root.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.flight.FlightResponse
import com.brisalor.shared.api.json.flight.FlightsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FlightService {

  @POST("/flight")
  fun getFlight(@Body body: FlightResponse.Body): Call<FlightResponse>

  @POST("/flightbyairport")
  fun getFlightByAirport(@Body body: FlightsResponse.Body): Call<FlightsResponse>
}
