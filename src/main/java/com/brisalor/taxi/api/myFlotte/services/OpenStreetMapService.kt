/*
 * Retrofit endpoint asking a routed-car driving route service for an EstimateResponse, with the
 * whole request string in one path segment.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.estimate.EstimateResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface OpenStreetMapService {

  /**
   * Without encoded set, a slash inside request is percent-encoded instead of starting a new
   * segment.
   */
  @GET("/routed-car/route/v1/driving/{request}")
  fun estimate(@Path("request") request: String): Call<EstimateResponse>
}
