/*
 * Loads reservations through ResaFuturService and turns the result into StateData for observers:
 * Loading first, then Success or Error from the Retrofit subclass overrides.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.api.myFlotte.services.ResaFuturService
import com.brisalor.taxi.model.resa.Resa

import retrofit2.Response

class ResaFuturModel(var resaFuturService: ResaFuturService) {

    fun getReservations(): LiveData<StateData<List<Resa>>> {
        val data = MutableLiveData<StateData<List<Resa>>>()
        // This is set synchronously before the call, so observers see Loading first; assigning
        // data.value needs the main thread, and so do the assignments in the overrides below.
        data.value = StateData.Loading
        object: Retrofit<List<Resa>>(){
            override fun mSuccess(response: Response<List<Resa>>) {
                // A null body becomes an empty list.
                data.value = StateData.Success(response.body() ?: arrayListOf())
            }

            override fun mFailure() {
                data.value = StateData.Error("")
            }
        }.call(resaFuturService.getReservation())
        return data
    }
}
