/*
 * Fetches station data through StationService into a fresh MutableLiveData that the mSuccess or
 * mFailure override fills once the call ends.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.StationService
import com.brisalor.taxi.model.station.StationResponse

import retrofit2.Response

class StationViewModel(
        private val stationService: StationService
) : ViewModel() {

    fun station(): MutableLiveData<StationResponse> {
        val data = MutableLiveData<StationResponse>()
        object: Retrofit<StationResponse>(){
            override fun mSuccess(response: Response<StationResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                // Failure stores null, and so does a success with no body, so observers can't tell
                // the two apart from the value alone.
                data.value = null
            }
        }.call(stationService.station())
        return data
    }
}
