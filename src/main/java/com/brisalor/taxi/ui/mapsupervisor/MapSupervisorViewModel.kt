/*
 * Holds the supervisor map's driver state and splits each API result into two lists. getDrivers
 * attaches the API's LiveData as a source of disconnectedDrivers. A success posts drivers that
 * have both a status and a location to connectedDrivers and the rest to disconnectedDrivers. An
 * error posts two empty lists and its message.
 */
package com.brisalor.taxi.ui.mapsupervisor

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.model.mapsupervisor.MapDriverResponse

import java.util.ArrayList

class MapSupervisorViewModel(application: Application) : AndroidViewModel(application) {
    var response: LiveData<StateData<MapDriverResponse>> = MediatorLiveData()
    var error: MediatorLiveData<String> = MediatorLiveData()
    var connectedDrivers: MediatorLiveData<List<Driver>> = MediatorLiveData()
    var disconnectedDrivers: MediatorLiveData<List<Driver>> = MediatorLiveData()
    var isRefreshEnable: ObservableField<Boolean> = ObservableField(true)

    fun getDrivers() {
        (Api().mapSupervisor.getDrivers()).also { response ->
            disconnectedDrivers.addSource(response) {
                when (it) {
                    is StateData.Success -> {
                        connectedDrivers.postValue(it.data.filter { it.status != null && it.location != null })
                        disconnectedDrivers.postValue(it.data.filter { it.status == null || it.location == null })
                    }

                    is StateData.Error -> {
                        connectedDrivers.postValue(ArrayList())
                        disconnectedDrivers.postValue(ArrayList())
                        error.postValue(it.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
