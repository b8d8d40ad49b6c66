/*
 * Retrofit endpoint returning hail/resa/futurs as a bare List of Resa, with no wrapper object.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.resa.Resa

import retrofit2.Call
import retrofit2.http.GET

interface ResaFuturService {

  @GET("hail/resa/futurs")
  fun getReservation(): Call<List<Resa>>

}
