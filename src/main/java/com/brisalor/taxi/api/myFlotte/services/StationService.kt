/*
 * Declares one Retrofit GET, whose leading slash makes the path resolve from the host root.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.taxi.model.station.StationResponse
import retrofit2.Call
import retrofit2.http.GET

interface StationService {

    @GET("/station/list")
    fun station(): Call<StationResponse>

}
