/*
 * Retrofit endpoints that post a new client registration, a list of AppPhone entries, and one
 * multipart file part to the logdriver paths.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.RegisterNewClient
import com.brisalor.taxi.model.log.AppPhone

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AdminService {

  /**
   * Declared as Call<Any?>, so callers get no typed response model.
   */
  @POST("contact/register")
  fun register(@Body registerNewClient: RegisterNewClient): Call<Any?>

  @POST("logdriver/app")
  fun sendAppList(@Body app_phone: List<AppPhone>): Call<SimpleResponse>

  @Multipart
  @POST("logdriver/log")
  fun sendFileLog(@Part file: MultipartBody.Part): Call<SimpleResponse>
}
