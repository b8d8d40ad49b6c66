package com.brisalor.taxi.`object`.manager

import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.OpenStreetMapService
import com.brisalor.taxi.model.estimate.Estimate
import com.brisalor.taxi.model.estimate.EstimateResponse
import com.brisalor.taxi.model.position.Position
import retrofit2.Response

/**
 * Driving distance (m) and duration (s) between two positions, from the routing service.
 */
class EstimateManager {

  /**
   * onEstimate gets the first route, or null when the request fails or finds no route.
   */
  fun estimateRouting(origin: Position, final: Position, onEstimate: (Estimate?) -> Unit) {
    // Routing coordinates are "longitude,latitude", separated by ';'.
    val request = "${origin.lng},${origin.lat};${final.lng},${final.lat}"
    object : Retrofit<EstimateResponse>() {
      override fun mSuccess(response: Response<EstimateResponse>?) {
        onEstimate(response?.body()?.routes?.firstOrNull())
      }

      override fun mFailure() {
        onEstimate(null)
      }
    }.call(Api().retrofit.create(OpenStreetMapService::class.java).estimate(request))
  }
}
