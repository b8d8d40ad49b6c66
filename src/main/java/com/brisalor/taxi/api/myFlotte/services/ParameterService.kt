/*
 * Retrofit endpoint loading ParameterListResponse from parameters, relative to the base path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.ParameterListResponse

import retrofit2.Call
import retrofit2.http.GET

interface ParameterService {

  @GET("parameters")
  fun getParameters(): Call<ParameterListResponse>
}
