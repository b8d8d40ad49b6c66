/*
 * Fetches news through InfoService using the Retrofit helper and publishes the response body as
 * LiveData.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.InfoService
import com.brisalor.taxi.model.InfoNewResponse

import retrofit2.Response

class InfoViewModel(private val infoService: InfoService): ViewModel() {

    fun news(): MutableLiveData<InfoNewResponse> {
        val t = MutableLiveData<InfoNewResponse>()
        object:Retrofit<InfoNewResponse>() {
            override fun mSuccess(response: Response<InfoNewResponse>) {
                t.value = response.body()
            }
            // A null body and a failed call both publish null, so observers cannot tell them
            // apart.
            override fun mFailure() {
                t.value = null
            }
        }.call(infoService.news())

        return t
    }
}
