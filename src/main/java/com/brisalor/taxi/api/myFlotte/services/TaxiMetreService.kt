/*
 * Declares two overloads named device on the same device path. The POST sends a Device body and
 * returns a SimpleResponse, and the parameterless GET returns a TaxiMetreResponse.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.device.Device
import com.brisalor.taxi.model.taxiMetre.TaxiMetreResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TaxiMetreService {

    @POST("device")
    fun device(
            @Body device: Device
    ): Call<SimpleResponse>

    @GET("device")
    fun device(): Call<TaxiMetreResponse>
}
