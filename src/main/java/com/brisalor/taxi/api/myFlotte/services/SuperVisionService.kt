/*
 * Declares one Retrofit GET for supervision/drivers, resolved under the base URL's path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.mapsupervisor.MapDriverResponse
import retrofit2.Call
import retrofit2.http.GET

interface SuperVisionService {

    @GET("supervision/drivers")
    fun getDrivers(): Call<MapDriverResponse>
}
