/*
 * Holds the driver creation form and exposes two network results as LiveData: the parameter list
 * and the result of submitting the form. Each fetch or send asks Api for a LiveData response and
 * adds it as a source of a private mediator, which re-posts every value the source emits. Callers
 * observe only the read-only getters.
 */
package com.brisalor.taxi.ui.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.model.ParameterListResponse
import com.brisalor.taxi.model.registration.DriverCreationForm
import com.brisalor.taxi.model.registration.InseeResponse

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    val form: DriverCreationForm = DriverCreationForm()
    private var parameterListLiveData: MediatorLiveData<StateData<ParameterListResponse>> =
        MediatorLiveData()
    var inseeLiveData: MediatorLiveData<StateData<InseeResponse>> = MediatorLiveData()
    private var formLiveData: MediatorLiveData<SimpleResponse> = MediatorLiveData()

    fun fetchParameterList() {
        val response = Api().form.getParameterList()
        parameterListLiveData.addSource(response) {
            parameterListLiveData.postValue(it)
        }
    }

    fun getParameterList(): LiveData<StateData<ParameterListResponse>> {
        return parameterListLiveData
    }

    fun sendForm() {
        // Submits form as it stands at this call, so all fields must be filled in before sendForm
        // is called.
        val response = Api().form.createDriver(form)

        formLiveData.addSource(response) {
            formLiveData.postValue(it)
        }
    }

    fun getFormResult(): LiveData<SimpleResponse> = formLiveData
}
