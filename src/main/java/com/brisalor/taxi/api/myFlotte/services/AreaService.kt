/*
 * Retrofit endpoint fetching areas; the leading slash resolves the path from the host root.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.area.AreaResponse

import retrofit2.Call
import retrofit2.http.GET

interface AreaService {

  @GET("/areas")
  fun area(): Call<AreaResponse>
}
