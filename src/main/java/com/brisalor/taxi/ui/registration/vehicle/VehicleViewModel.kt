/*
 * Holds the vehicle step of registration as a set of validated field observers plus plain values
 * and card files. setForm copies a VehicleForm into these fields. isFormValid checks every field's
 * rule. getForm builds a fresh VehicleForm from the current field texts and files and publishes it
 * through formLiveData, so callers read the result from that LiveData rather than from a return
 * value.
 */
package com.brisalor.taxi.ui.registration.vehicle

import android.app.Application
import com.brisalor.taxi.R
import com.brisalor.taxi.model.registration.VehicleForm
import com.brisalor.taxi.ui.registration.RegistrationViewModelBase
import com.brisalor.taxi.utils.FieldObserver
import java.io.File

class VehicleViewModel(application: Application) :
    RegistrationViewModelBase<VehicleForm>(application) {

    /**
     * Every field observer here gets the same single rule, with the shared empty-field message and
     * an isNullOrEmpty test.
     */
    var registerNumberField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    var brandField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    var modelField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    var colorField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    var seatsField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    var typeField = FieldObserver().apply {
        addRule(application.getString(R.string.fragment_register_error_empty)) { it.isNullOrEmpty() }
    }
    /**
     * typeKey and options have no observer, so isFormValid never checks them; they pass between
     * form and view model unchanged.
     */
    var typeKey: String = ""
    var options: MutableList<String> = ArrayList<String>()

    var registerCardRectoField = FieldObserver().apply{
        addRule(application.getString(R.string.fragment_register_error_empty)){it.isNullOrEmpty()}
    }
    var registerCardVersoField = FieldObserver().apply{
        addRule(application.getString(R.string.fragment_register_error_empty)){it.isNullOrEmpty()}
    }

    /**
     * The card files are kept apart from their fields, which carry only the file name for
     * validation and display.
     */
    var registerCardRectoFile: File? = null
    var registerCardVersoFile: File? = null

    override fun isFormValid(): Boolean {
        // Every field is checked, not just up to the first invalid one.
        var valid = true
        // typeField is in this list too, so its rule affects the result.
        listOf(
            registerNumberField,
            typeField,
            brandField,
            modelField,
            colorField,
            seatsField,
            registerCardRectoField,
            registerCardVersoField
        ).forEach {
            if (!it.isValid()) valid = false
        }
        return valid
    }

    override fun setForm(form: VehicleForm) {
        registerNumberField.text = form.registrationNumber
        brandField.text = form.brand
        modelField.text = form.model
        colorField.text = form.color
        seatsField.text = form.seats.toString()
        typeField.text = form.type
        typeKey = form.typeKey
        options = form.options

        // A missing file becomes "", so the empty-text rule on the card field fails until a file
        // has been set.
        registerCardRectoField.text = form.registrationCardRecto?.name ?: ""
        registerCardVersoField.text = form.registrationCardVerso?.name ?: ""

        registerCardRectoFile = form.registrationCardRecto
        registerCardVersoFile = form.registrationCardVerso
    }

    override fun getForm() {
        val form = VehicleForm()

        form.registrationNumber = registerNumberField.text
        form.brand = brandField.text
        form.model = modelField.text
        form.color = colorField.text
        // Parses the seat text back to an Int; setForm wrote it from form.seats, so 4 becomes "4"
        // and then 4 again.
        form.seats = seatsField.text.toInt()
        form.type = typeField.text
        form.typeKey = typeKey
        form.options = options

        form.registrationCardRecto = registerCardRectoFile
        form.registrationCardVerso = registerCardVersoFile

        // postValue hands the new form to formLiveData observers on the main thread, so getForm
        // may run off it.
        formLiveData.postValue(form)
    }
}
