/*
 * Exposes DriverService's login, day start and end, report and upload calls as LiveData. Every
 * method creates a fresh MutableLiveData, gives the service's Call to an anonymous subclass of the
 * project's Retrofit helper and returns the holder. mSuccess copies the response body into the
 * holder and mFailure writes null. Callers therefore cannot tell a failed request from an empty
 * body, and must observe the holder returned by that very call.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.DriverService
import com.brisalor.taxi.model.EndDayData
import com.brisalor.taxi.model.ReceiptResponse
import com.brisalor.taxi.model.login.LoginData
import com.brisalor.taxi.model.login.LoginResponse
import com.brisalor.taxi.model.login.StartDayData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class DriverViewModel(private val driverService: DriverService) : ViewModel() {

    /**
     * The LoginResponse body reaches observers unchanged, and a failed login request leaves null.
     */
    fun login(loginData: LoginData): MutableLiveData<LoginResponse> {
        val data = MutableLiveData<LoginResponse>()

        object : Retrofit<LoginResponse>() {
            override fun mSuccess(response: Response<LoginResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(driverService.login(loginData))

        return data
    }

    /**
     * Like sendReport, this override takes a nullable Response and reads the body with a safe
     * call, so a null response also yields null.
     */
    fun startDay(startDayData: StartDayData): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()

        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(driverService.startDay(startDayData))

        return data
    }

    fun endDay(endDayData: EndDayData): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()

        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(driverService.endDay(endDayData))

        return data
    }

    /**
     * Sends no payload, and the result is only the SimpleResponse body or null.
     */
    fun sendReport(): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()

        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(driverService.sendReport())

        return data
    }

    /**
     * All five parts are passed to driverService.upload by position in this order. Callers must
     * build file as a MultipartBody.Part and the other four as RequestBody values. The holder gets
     * the ReceiptResponse body or null.
     */
    fun upload(file: MultipartBody.Part, type: RequestBody,
               comment: RequestBody,dateExpire: RequestBody, resaId: RequestBody): MutableLiveData<ReceiptResponse> {
        val data = MutableLiveData<ReceiptResponse>()

        object : Retrofit<ReceiptResponse>() {
            override fun mSuccess(response: Response<ReceiptResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value = null
            }
        }.call(driverService.upload(file, type, comment, dateExpire, resaId))

        return data
    }

}
