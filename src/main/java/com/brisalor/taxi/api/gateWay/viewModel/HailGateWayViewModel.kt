/*
 * Adapts the hail service to LiveData: each call enqueues the request and hands back a fresh
 * holder that is filled later.
 */
package com.brisalor.taxi.api.gateWay.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.CallBackApi
import com.brisalor.taxi.api.gateWay.services.HailGateWayService
import com.brisalor.taxi.model.resa.Resa

class HailGateWayViewModel(var hailGateWayService: HailGateWayService): ViewModel() {
    val tag: String = this.javaClass.simpleName

    fun createHail(resa : Resa): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()
        hailGateWayService.create(resa).enqueue(object : CallBackApi<Any> {
            override fun onResponse(responseModel: Any?, apiResponse: SimpleResponse) {
                // Only the SimpleResponse is kept; the parsed body is dropped.
                data.value = apiResponse
            }
        })
        // Returned before the response arrives, so observers see nothing until onResponse runs.
        return data
    }
}
