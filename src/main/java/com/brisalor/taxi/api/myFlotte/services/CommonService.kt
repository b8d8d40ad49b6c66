/*
 * Retrofit endpoints that post a token refresh body and vehicle coordinates, each with its own
 * response type.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.api.RefreshTokenResponse
import com.brisalor.taxi.model.position.CoordinateData
import com.brisalor.taxi.model.position.CoordinateResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonService {

  /**
   * The leading slash makes /refresh resolve from the host root, while vehicle/coordinates stays
   * under the base path.
   */
  @POST("/refresh")
  fun refreshToken(@Body refreshTokenBody: RefreshTokenResponse.RefreshTokenBody): Call<RefreshTokenResponse>

  @POST("vehicle/coordinates")
  fun sendLocation(@Body location: CoordinateData): Call<CoordinateResponse>

}
