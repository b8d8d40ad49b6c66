/*
 * Each call to getVersion makes a new LiveData, hands AppService's Call to an anonymous Retrofit
 * helper and returns the holder. mSuccess stores the response body and mFailure stores a default
 * AppVersion, so a failure still yields a non-null value.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.AppService
import com.brisalor.taxi.model.AppVersion
import retrofit2.Response

class AppViewModel(private val appService: AppService) : ViewModel() {

    fun getVersion(version: Int): MutableLiveData<AppVersion> {
        val data = MutableLiveData<AppVersion>()

        object : Retrofit<AppVersion>() {
            override fun mSuccess(response: Response<AppVersion>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = AppVersion()
            }
        }.call(appService.getVersion(version))

        return data
    }
}
