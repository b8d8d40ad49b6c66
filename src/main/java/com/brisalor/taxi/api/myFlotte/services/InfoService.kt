/*
 * Retrofit endpoint fetching InfoNewResponse from /news, resolved from the host root.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.InfoNewResponse

import retrofit2.Call
import retrofit2.http.GET

interface InfoService {

  @GET("/news")
  fun news(): Call<InfoNewResponse>
}
