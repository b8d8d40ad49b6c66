/*
 * Holds the bank-detail state as four validated text fields plus the two picked files. setForm
 * loads that state from an existing form, and getForm publishes a new one. Validation and
 * publishing are separate calls, so callers check isFormValid first, as onNext does.
 */
package com.brisalor.taxi.ui.registration.bankdetail

import android.app.Application
import com.brisalor.taxi.R
import com.brisalor.taxi.model.registration.BankDetailForm
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver
import java.io.File

class BankDetailViewModel(application: Application) : RegistrationViewModelBase<BankDetailForm>(application) {

    /**
     * Each field has one rule, whose predicate matches null or empty text, paired with the shared
     * empty-field message.
     */
    var ibanField = FieldObserver()
        .apply {
            addRule(
                application.getString(R.string.fragment_register_error_empty)
            ) { it.isNullOrEmpty() }
        }

    var bicField = FieldObserver()
        .apply {
            addRule(
                application.getString(R.string.fragment_register_error_empty)
            ) { it.isNullOrEmpty() }
        }

    var kbisField = FieldObserver()
        .apply {
            addRule(
                application.getString(R.string.fragment_register_error_empty)
            ) { it.isNullOrEmpty() }
        }

    var ribField = FieldObserver()
        .apply {
            addRule(
                application.getString(R.string.fragment_register_error_empty)
            ) { it.isNullOrEmpty() }
        }

    var kbisFile: File? = null
    var ribFile: File? = null

    // Every field is checked, so each one gets to report its own state
    override fun isFormValid(): Boolean = listOf<FieldObserver>(
        ibanField, bicField, kbisField, ribField
    ).map { it.isValid() }.all { it }

    override fun setForm(form: BankDetailForm) {
        ibanField.setText(form.iban)
        bicField.setText(form.bic)
        // A missing file becomes an empty string, so its field then matches the empty rule.
        kbisField.setText(form.kbisFile?.name ?: "")
        ribField.setText(form.ribFile?.name ?: "")
        kbisFile = form.kbisFile
        ribFile = form.ribFile
    }

    override fun getForm() {
        // postValue delivers the value on the main thread, so this can run from any thread.
        formLiveData.postValue(BankDetailForm().apply {
            iban = ibanField.text
            bic = bicField.text
            kbisFile = this@BankDetailViewModel.kbisFile
            ribFile = this@BankDetailViewModel.ribFile
        })
    }
}
