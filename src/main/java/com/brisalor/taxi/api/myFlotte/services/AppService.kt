/*
 * Retrofit endpoint fetching AppVersion data; version 42 requests app/version/android/42.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.AppVersion

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AppService {

  @GET("app/version/android/{version}")
  fun getVersion(@Path("version") version: Int): Call<AppVersion>

}
