/*
 * Declares the Retrofit endpoints for the taxi's status, seats, contract, radius, restored state,
 * cards and credits. Each method only describes a request, and nothing is sent until its Call is
 * executed or enqueued. Paths starting with a slash resolve from the host root, and the others
 * resolve under the base URL's path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.RadiusData
import com.brisalor.taxi.model.RestoreResponse
import com.brisalor.taxi.model.SumUpData
import com.brisalor.taxi.model.SumUpResponse
import com.brisalor.taxi.model.UpdateSeatData
import com.brisalor.taxi.model.payment.CardResponse
import com.brisalor.taxi.model.payment.PaymentData
import com.brisalor.taxi.model.payment.PaymentResponse
import com.brisalor.taxi.model.taxisStatus.ResaStatusResponse
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface TaxiService {

    /**
     * Takes the same TaxiStatusData body and ResaStatusResponse result as
     * ResaService.updateResaStatus, but posts to taxi/status.
     */
    @POST("taxi/status")
    fun updateTaxiStatus(
        @Body post: TaxiStatusData
    ): Call<ResaStatusResponse>

    @POST("/taxi/seats")
    fun updateSeat(
        @Body updateSeatData: UpdateSeatData
    ): Call<SimpleResponse>

    /**
     * Streams the contract for the given id without buffering it, so the caller reads and closes
     * the ResponseBody.
     */
    @Streaming
    @GET("taxi/showContract/{id}")
    fun assignment(
            @Path("id") id: Int
    ): Call<ResponseBody>

    @Multipart
    @POST("/taxi/signContract")
    fun signedContract(
            @Part file: MultipartBody.Part,
            @Part("ip") ip: RequestBody,
            @Part("lat") gpsLat: RequestBody,
            @Part("lng") gpsLng: RequestBody,
            @Part("created_at") date: RequestBody,
            @Part("phone_info") phone: RequestBody,
            @Part("app_version") app: RequestBody
    ): Call<SimpleResponse>

    /**
     * The result type is Any, so no specific response model is bound and callers get whatever the
     * converter yields.
     */
    @POST("/taxi/updateRadius")
    fun updateRadiusOpenData(@Body radiusData: RadiusData): Call<Any>

    @GET("/taxi/restore")
    fun restoreState(): Call<RestoreResponse>

    @GET("taxi/getCards")
    fun getCards(): Call<CardResponse>

    @POST("taxi/addCredits")
    fun addCredit(@Body post: PaymentData): Call<PaymentResponse>

    @POST("taxi/enableSumup")
    fun enableSumUp(@Body sumUpData: SumUpData): Call<SumUpResponse>

}
