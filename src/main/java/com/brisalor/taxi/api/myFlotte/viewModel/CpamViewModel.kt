/*
 * Turns the two CpamService calls into LiveData holders. Each method creates a new
 * MutableLiveData, runs the Call through an anonymous subclass of the project's Retrofit helper
 * and returns the holder. The holder receives the response body on success and null on failure.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.CpamService
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HistoryResaResponse
import retrofit2.Response

class CpamViewModel(private val cpamService: CpamService) : ViewModel() {

    fun resaCpam(): MutableLiveData<HistoryResaResponse> {
        val data = MutableLiveData<HistoryResaResponse>()

        object : Retrofit<HistoryResaResponse>() {
            override fun mSuccess(response: Response<HistoryResaResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(cpamService.resaCpam())

        return data
    }

    /**
     * This override declares the success response as nullable and reads its body with a safe call,
     * so a null response also leaves null in the holder.
     */
    fun saveResaCpam(startDayData: EndResaData): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()

        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(cpamService.saveResaCpam(startDayData))

        return data
    }
}
