/*
 * area() makes a new LiveData on each call, hands AreaService's Call to an anonymous Retrofit
 * helper and returns the holder. mSuccess stores the response body and mFailure stores null, so
 * observers see null on failure and whenever the body is absent.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.AreaService
import com.brisalor.taxi.model.area.AreaResponse
import retrofit2.Response

class AreaViewModel(private val areaService: AreaService) : ViewModel() {

    fun area(): MutableLiveData<AreaResponse?> {
        val data = MutableLiveData<AreaResponse?>()

        object : Retrofit<AreaResponse>() {
            override fun mSuccess(response: Response<AreaResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(areaService.area())

        return data
    }
}
