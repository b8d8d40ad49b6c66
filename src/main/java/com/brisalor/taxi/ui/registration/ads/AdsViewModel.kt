/*
 * Holds the ADS step's state: number and owner as FieldObservers with an empty-text rule, and the
 * address as a FieldObserver with the picked Location kept separately. setForm loads a saved
 * AdsForm, isFormValid runs every field's check, and getForm builds a new AdsForm and posts it to
 * formLiveData.
 */
package com.brisalor.taxi.ui.registration.ads

import android.app.Application
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.R
import com.brisalor.taxi.model.registration.AdsForm
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver

class AdsViewModel(application: Application) : RegistrationViewModelBase<AdsForm>(application) {
    var location: Location? = null

    var numberField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }

    var ownerField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) {
            it == null || it.isEmpty()
        }
    }

    var addressField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_postalcode_empty)) {
            // This condition holds only when a place has been picked and its postcode is null or
            // empty. With no place picked it is false, so this rule alone does not require an
            // address.
            this@AdsViewModel.location != null && this@AdsViewModel.location?.postcode.isNullOrEmpty()
        }
    }


    override fun isFormValid(): Boolean {
        var isValid = true
        val list = listOf(
            numberField, ownerField, addressField,
        )

        // Goes through all three fields without stopping at the first failure, so every field's
        // isValid runs.
        list.forEach {
            if (!it.isValid()) {
                isValid = false
            }
        }

        return isValid
    }

    override fun setForm(form: AdsForm) {
        numberField.setText(form.number)
        ownerField.setText(form.owner)
        // Only the name is shown. location keeps the saved place until another is picked.
        location = form.location
        addressField.setText(form.location?.name ?: "")
    }

    override fun getForm() {
        val form = AdsForm()
        form.number = numberField.getText()
        form.owner = ownerField.getText()
        form.location = location
        // postValue hands the value to the main thread later, so the base fragment's observer
        // receives the form asynchronously.
        formLiveData.postValue(form)
    }


}
