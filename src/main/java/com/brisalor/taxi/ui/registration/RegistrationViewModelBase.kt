/*
 * Contract for a registration step's view model: setForm loads a form into the fields, isFormValid
 * checks them, and getForm publishes the built form through formLiveData, which the base fragment
 * observes.
 */
package com.brisalor.taxi.ui.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.brisalor.taxi.model.registration.FormBase

abstract class RegistrationViewModelBase<F: FormBase>(application: Application): AndroidViewModel(application) {

    var formLiveData = MutableLiveData<F>()

    abstract fun isFormValid(): Boolean

    abstract fun setForm(form: F)

    abstract fun getForm()

}
