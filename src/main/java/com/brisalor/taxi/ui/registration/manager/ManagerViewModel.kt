/*
 * Keeps the state of the manager step. It holds four text fields, each with one rule whose
 * predicate is true for null or empty text. It also holds two keys for the chosen civility and
 * function, which the fragment sets from dropdown picks. `setForm` loads a saved form into the
 * fields, `isFormValid` checks them, and `getForm` builds a new `ManagerForm` from the current
 * state and posts it to `formLiveData`.
 */
package com.brisalor.taxi.ui.registration.manager

import android.app.Application
import com.brisalor.taxi.R
import com.brisalor.taxi.model.registration.ManagerForm
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver

class ManagerViewModel(application: Application): RegistrationViewModelBase<ManagerForm>(application) {
    /**
     * The predicate holds for null or empty text, which is the case the empty-field message
     * describes.
     */
    var genderField: FieldObserver = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) { text ->
                (text == null || text.isEmpty())
            }
    }

    /**
     * Holds the identifier of the chosen civility, while `genderField` holds only its shown label.
     * It is "" until `setForm` runs or an entry is picked.
     */
    var genderKey = ""
    var lastNameField: FieldObserver = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) { text ->
                (text == null || text.isEmpty())
            }
    }
    var firstNameField: FieldObserver = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) { text ->
                (text == null || text.isEmpty())
            }
    }
    var jobField: FieldObserver = FieldObserver().apply {
            addRule(application.getString(R.string.fragment_register_error_empty)) { text ->
                (text == null || text.isEmpty())
            }
    }
    var jobKey = ""
    /**
     * `map` runs `isValid` on all four fields before `all` combines the results. Calling `all` on
     * the fields directly would stop at the first failure.
     */
    override fun isFormValid(): Boolean {
        // Every field is validated, even after one has failed
        return listOf(
            genderField,
            lastNameField,
            firstNameField,
            jobField
        ).map { item ->
            item.isValid()
        }.all { it }
    }

    /**
     * Labels and keys are copied as given, and nothing checks that each key matches its label.
     */
    override fun setForm(form: ManagerForm) {
        this.genderField.setText(form.gender)
        this.genderKey = form.genderKey
        this.lastNameField.setText(form.lastName)
        this.firstNameField.setText(form.firstName)
        this.jobField.setText(form.job)
        this.jobKey = form.jobKey
    }

    override fun getForm() {
        val form = ManagerForm()
        form.gender = this.genderField.getText()
        form.genderKey = this.genderKey
        form.lastName = this.lastNameField.getText()
        form.firstName = this.firstNameField.getText()
        form.job = this.jobField.getText()
        form.jobKey = this.jobKey
        // `postValue` may be called from any thread, and observers receive the form later on the
        // main thread. If the form is posted twice before dispatch, only the later one is
        // delivered.
        formLiveData.postValue(form)
    }
}
