/*
 * Fetches the driver list through SuperVisionService and exposes the outcome as LiveData wrapped
 * in StateData. getDrivers returns its LiveData at once, and the enqueued callback fills it later
 * with Success or Error, so observers see no value until the call answers.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.api.CallBackApi
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.api.myFlotte.services.SuperVisionService
import com.brisalor.taxi.model.mapsupervisor.MapDriverResponse

class MapSupervisorModel(var superVisionService: SuperVisionService) {

    fun getDrivers(): LiveData<StateData<List<Driver>>> {
        val data = MutableLiveData<StateData<List<Driver>>>()
        val call = superVisionService.getDrivers()
        call.enqueue(object: CallBackApi<MapDriverResponse> {
            override fun onResponse(response: MapDriverResponse?, apiResponse: SimpleResponse) {
                // Only apiResponse.success picks the branch, and postValue lets the callback set
                // the value from any thread.
                if (apiResponse.success){
                    val drivers =  response?.drivers ?: arrayListOf()
                    data.postValue(StateData.Success(drivers))
                }else{
                    // A missing message becomes an empty string, so Error always carries non-null
                    // text.
                    data.postValue(StateData.Error(apiResponse.message ?: ""))
                }
            }
        })
        return data
    }
}
