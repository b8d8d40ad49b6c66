/*
 * Holds the six company fields as FieldObservers, whose rules are added in init, together with the
 * Location picked for the address. setForm fills the fields from an existing CompanyForm,
 * isFormValid checks all of them, and getForm posts a new CompanyForm built from their current
 * text. The address rules read the location property, not the typed text, so location must be set
 * by the fragment's picker or by setForm before validating.
 */
package com.brisalor.taxi.ui.registration.company

import android.app.Application
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.R
import com.brisalor.taxi.model.registration.CompanyForm
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver

class CompanyViewModel(application: Application) : RegistrationViewModelBase<CompanyForm>(application) {

    var nameField: FieldObserver
    var siretField: FieldObserver
    var rcsField: FieldObserver
    var tvaField: FieldObserver
    var emailField: FieldObserver
    var addressField: FieldObserver

    /**
     * Read by the address rules and copied into the posted form.
     */
    var location: Location? = null

    override fun isFormValid(): Boolean {
        val fields = listOf(
            nameField,
            siretField,
            rcsField,
            tvaField,
            emailField,
            addressField,
        )
        // Validate every field, without stopping at the first invalid one
        var valid = true
        for (field in fields) {
            if (!field.isValid()) {
                valid = false
            }
        }
        return valid
    }

    override fun setForm(form: CompanyForm) {
        nameField.text = form.name
        siretField.text = form.siret
        rcsField.text = form.rcs
        tvaField.text = form.tvaNumber
        emailField.text = form.email
        // A null location gives empty address text, which fails the empty rule.
        addressField.text = form.location?.name ?: ""
        location = form.location
    }

    override fun getForm() {
        // postValue delivers asynchronously on the main thread, and each call posts a fresh
        // CompanyForm object.
        formLiveData.postValue(CompanyForm().apply {
            name = nameField.text
            siret = siretField.text
            rcs = rcsField.text
            tvaNumber = tvaField.text
            email = emailField.text
            location = this@CompanyViewModel.location
        })
    }

    init {
        // Each rule's lambda returns true for a bad value, such as isNullOrEmpty on blank input,
        // and is paired with the message for that failure.
        nameField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
        }

        siretField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
        }

        rcsField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
        }

        tvaField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
        }

        emailField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
            addRule(application.getString(R.string.fragment_register_error_email)) {
                val regex = Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$")
                !regex.matches(it!!)
            }
        }

        addressField = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) {
                it.isNullOrEmpty()
            }
            // These four rules check the picked location's postcode, city, country and address.
            // For example, a place with a postcode but no city fails the second rule.
            addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
                location?.postcode.isNullOrEmpty()
            }
            addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
                location?.city.isNullOrEmpty()
            }
            addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
                location?.country.isNullOrEmpty()
            }
            addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
                location?.address.isNullOrEmpty()
            }
        }
    }
}
