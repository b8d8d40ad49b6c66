/*
 * Holds the driver registration form. Typed inputs are FieldObserver objects whose rules pair an
 * error message with a predicate that returns true for a bad value, and plain properties hold the
 * values that are not typed in. setForm loads a DriverForm into these properties, getForm builds a
 * new DriverForm from them and posts it to formLiveData, and isFormValid checks every observer.
 * getInseeData fetches INSEE data for the current location's postcode into inseeLiveData.
 */
package com.brisalor.taxi.ui.registration.driver

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.model.registration.DriverForm
import com.brisalor.taxi.model.registration.InseeResponse
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver
import java.io.File

class DriverViewModel(application: Application) : RegistrationViewModelBase<DriverForm>(application) {
    var location: Location? = null
    var inseeLiveData = MediatorLiveData<StateData<InseeResponse>>()
    var genderField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    /**
     * Stored next to the displayed gender text and copied to and from the form, but no rule checks
     * it.
     */
    var genderKey: String = ""
    var lastNameField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var firstNameField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var phoneField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var emailField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
        addRule(application.getString(R.string.fragment_register_error_email)) {
            !it!!.matches(Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$"))
        }
    }
    var birthdayField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var addressField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
        addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
            // This fails only when the postcode and the city are both missing or empty. A null
            // location makes both checks true. A location with only a city passes.
            location?.postcode.isNullOrEmpty() && location?.city.isNullOrEmpty()
        }
    }
    var options: MutableList<String> = ArrayList()
    var cardProRectoField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var cardProVersoField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }
    var insee: String = ""
    var cardProRectoFile: File? = null
    var cardProVersoFile: File? = null

    override fun isFormValid(): Boolean {
        // Every field is checked, without stopping at the first invalid one
        var valid = true
        for (field in arrayOf(
            genderField,
            lastNameField,
            firstNameField,
            phoneField,
            emailField,
            birthdayField,
            addressField,
            cardProVersoField,
            cardProRectoField
        )) {
            if (!field.isValid()) {
                valid = false
            }
        }
        return valid
    }

    fun getInseeData() {
        // A null postcode or a null location sends an empty string. Each call adds a new source to
        // the mediator, and every value from it is reposted.
        inseeLiveData.addSource(Api().form.getInseeData("${location?.postcode?: ""}")) {
            inseeLiveData.postValue(it)
        }
    }

    override fun setForm(form: DriverForm) {
        genderField.text = form.gender
        genderKey = form.genderKey
        lastNameField.text = form.lastName
        firstNameField.text = form.firstName
        phoneField.text = form.phone
        emailField.text = form.email
        location = form.location
        birthdayField.text = form.birthDate
        // The address text is the location's name, so the empty-address rule passes only when a
        // named location is loaded.
        addressField.text = form.location?.name ?: ""
        options = form.options
        // The card fields show only the file names, which satisfies their empty rules. The File
        // objects themselves are kept on the next lines and go back into the form.
        cardProVersoField.text = form.cardProVerso?.name ?: ""
        cardProRectoField.text = form.cardProRecto?.name ?: ""
        insee = form.insee
        cardProRectoFile = form.cardProRecto
        cardProVersoFile = form.cardProVerso
    }

    /**
     * Returns nothing. The form reaches observers only through the posted value. The address text
     * is not copied back; location is used instead.
     */
    override fun getForm() {
        val form = DriverForm()
        form.gender = genderField.text
        form.genderKey = genderKey
        form.lastName = lastNameField.text
        form.firstName = firstNameField.text
        form.phone = phoneField.text
        form.email = emailField.text
        form.birthDate = birthdayField.text
        form.location = location
        form.options = options
        form.cardProVerso = cardProVersoFile
        form.cardProRecto = cardProRectoFile
        form.insee = insee
        formLiveData.postValue(form)
    }
}
