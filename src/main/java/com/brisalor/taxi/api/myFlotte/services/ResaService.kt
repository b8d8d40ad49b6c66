/*
 * Declares the Retrofit endpoints behind the hail and resa workflow, covering status and
 * destination updates, responses, cancellation, history, pricing and attachment download. Each
 * method only describes an HTTP request: Retrofit generates the implementation, nothing is sent
 * until the returned Call is executed or enqueued, and a Call runs only once. Most paths have no
 * leading slash and so resolve under the base URL's path, while disableRadio and enableRadio start
 * with a slash and resolve from the host root instead. Request bodies and results pass through
 * whatever converter the Retrofit instance is built with.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.api.json.hail.HeatMapResponse
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.model.DelayData
import com.brisalor.taxi.model.NoShowData
import com.brisalor.taxi.model.PriceResaResponse
import com.brisalor.taxi.model.UpdateDestinationData
import com.brisalor.taxi.model.cancelResa.ResaIdData
import com.brisalor.taxi.model.estimate.EstimateResponse
import com.brisalor.taxi.model.resa.AckData
import com.brisalor.taxi.model.resa.CheckWayPointData
import com.brisalor.taxi.model.resa.DispatchBoResponse
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HailFreeResponse
import com.brisalor.taxi.model.resa.HistoryResaData
import com.brisalor.taxi.model.resa.HistoryResaResponse
import com.brisalor.taxi.model.resa.NextRunResponse
import com.brisalor.taxi.model.resa.ResaCancelResponse
import com.brisalor.taxi.model.resa.ResaLaterData
import com.brisalor.taxi.model.resa.ResaResponseData
import com.brisalor.taxi.model.resa.ResaSupervisionData
import com.brisalor.taxi.model.taxisStatus.ResaStatusResponse
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ResaService {

    /**
     * Sends the TaxiStatusData body and parses the reply as ResaStatusResponse, the same result
     * type that createMaraude uses.
     */
    @POST("hail/status")
    fun updateResaStatus(
            @Body post: TaxiStatusData
    ): Call<ResaStatusResponse>

    @POST("hail/createMaraude")
    fun createMaraude(
        @Body location: Location
    ): Call<ResaStatusResponse>

    @POST("hail/destination")
    fun updateDestination(
            @Body updateDestinationData: UpdateDestinationData
    ): Call<SimpleResponse>

    @POST("hail/resa/response")
    fun confirmHailsForResa(
            @Body resaPost: ResaResponseData
    ): Call<SimpleResponse>

    @POST("hail/resa/supervision")
    fun confirmSupervision(
            @Body resaPost: ResaSupervisionData
    ): Call<SimpleResponse>

    @POST("hail/resa/response/cancel")
    fun cancelResponse(
            @Body resaCancelResponse: ResaCancelResponse
    ): Call<SimpleResponse>

    @POST("hail/resa/cancel")
    fun cancelResa(
            @Body post: ResaIdData
    ): Call<SimpleResponse>

    @POST("hail/resa/delay")
    fun sendDelay(
            @Body post: DelayData
    ): Call<SimpleResponse>

    @POST("hail/resa/noshow")
    fun clientNoShow(
            @Body post: NoShowData
    ): Call<SimpleResponse>

    @POST("hail/resa/ack")
    fun sendACK(
            @Body post: AckData
    ): Call<SimpleResponse>

    /**
     * The request body is the nested Post type of HeatMapResponse, and the reply is a full
     * HeatMapResponse.
     */
    @POST("hail/resa/incoming")
    fun getIncomingResa(
            @Body post: HeatMapResponse.Post
    ): Call<HeatMapResponse>

    @POST("hail/free")
    fun sendFree(
            @Body endResaData: EndResaData
    ): Call<HailFreeResponse>

    /**
     * nextRun and resaLater are both GETs without parameters, and both parse into NextRunResponse,
     * so they differ only in path.
     */
    @GET("hail/next")
    fun nextRun(): Call<NextRunResponse>

    @GET("hail/resa/later/list")
    fun resaLater(): Call<NextRunResponse>

    @POST("hail/resa/later/answer")
    fun responseResaLater(
            @Body resaLaterData: ResaLaterData
    ): Call<SimpleResponse>

    @POST("hail/history")
    fun history(
            @Body historyResaData: HistoryResaData
    ): Call<HistoryResaResponse>

    /**
     * The reason string goes out as the reason query parameter, which Retrofit URL-encodes. The
     * leading slash drops any path segment of the base URL.
     */
    @GET("/hail/disable")
    fun disableRadio(@Query("reason") reason: String): Call<SimpleResponse>

    @POST("hail/waypoint/check")
    fun checkWayPoint(
            @Body checkWayPointData: CheckWayPointData
    ): Call<SimpleResponse>

    @GET("/hail/enable")
    fun enableRadio(): Call<SimpleResponse>

    @Streaming
    @GET("hail/resa/attachment/{id}")
    fun file(
            @Path("id") id: Int
    ): Call<ResponseBody>

    /**
     * Takes the same ResaIdData body as cancelResa but returns a PriceResaResponse.
     */
    @POST("hail/resa/getPrice")
    fun priceResa(
        @Body resaPost: ResaIdData
    ): Call<PriceResaResponse>

    @GET("hail/resa/superadmin/dispatch")
    fun dispatchBo(): Call<DispatchBoResponse>

    /**
     * The resa_id argument replaces the {resa_id} path segment.
     */
    @GET("hail/resa/estimate/{resa_id}")
    fun estimateHail(
        @Path("resa_id") id: Int
    ): Call<EstimateResponse>

}
