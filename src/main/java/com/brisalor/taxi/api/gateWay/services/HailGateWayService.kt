/*
 * Declares the gateway call that posts a Resa as JSON to create a hail.
 */
package com.brisalor.taxi.api.gateWay.services

import com.brisalor.taxi.model.resa.Resa
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HailGateWayService {

    @POST("hail/driver/create")
    fun create(@Body resa : Resa): Call<Any>

}
