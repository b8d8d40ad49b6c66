/*
 * Retrofit endpoints that list cpam reservations as a HistoryResaResponse and post an EndResaData
 * to cpam/save, both relative to the base path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HistoryResaResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CpamService {

  @GET("cpam/list")
  fun resaCpam(): Call<HistoryResaResponse>

  @POST("cpam/save")
  fun saveResaCpam(@Body endResaData: EndResaData): Call<SimpleResponse>

}
