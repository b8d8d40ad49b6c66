/*
 * Retrofit endpoint loading LogosResponse from myflottetab/logos, relative to the base path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.`object`.myFlotteTab.LogosResponse

import retrofit2.Call
import retrofit2.http.GET

interface MyFlotteTabService {

  @GET("myflottetab/logos")
  fun getLogos(): Call<LogosResponse>
}
