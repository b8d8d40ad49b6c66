/*
 * Binds an EditText to a DatePickerDialog so that the field shows a dd/MM/yyyy date that can only
 * be chosen through the dialog. The constructor wires the field's click and focus events to the
 * dialog. The dialog exists only after dateChange runs, so dateChange must be called before taps
 * or show() do anything.
 */
package com.brisalor.taxi.`object`.dateTimePicker

import android.app.Activity
import android.app.DatePickerDialog
import android.text.InputType
import android.view.WindowManager
import android.widget.EditText
import com.brisalor.taxi.UtilsApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePicker(private var activity: Activity, private var editText: EditText?){
    /**
     * Stays null until dateChange builds it, and each later call replaces it.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

    //Init (contructor)
    init {
        //Change property to edittext (active coursor, but disabled keyboard)
        editText?.inputType = InputType.TYPE_NULL
        // This applies to the whole activity window, not just this field.
        activity.window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN )

        //Add Listener on EditText (leaner on click and leaner on focusable)
        editText?.setOnClickListener {
            datePickerDialog?.show()
        }

        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Turning focus into a click opens the dialog on the first tap instead of needing
                // a second one.
                editText?.performClick()
            }
        }
    }

    /**
     * Method to show the dialog
     */
    fun show(){
        datePickerDialog?.show()
    }

    /**
     * Method to change the date picker
     * @param initEditText
     */
    fun dateChange(initEditText: Boolean = false, date: (year: Int, month: Int, day: Int) -> Unit){

        val mUtilsApp = UtilsApp()
        // The returned Calendar seeds the initial text and the dialog's starting date, and every
        // later pick reuses it.
        val calendar = mUtilsApp.getCalendarToString((editText?.text ?: "").toString(), dateFormat)

        if(initEditText) {
            editText?.setText(dateFormat.format(calendar.time))
            // Calendar.MONTH is zero-based, so 5 March is reported as (year, 2, 5).
            date(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH))
        }

        datePickerDialog = DatePickerDialog(activity, { _, year, monthOfYear, dayOfMonth ->

            calendar.set(Calendar.YEAR, year)
            // Updating the shared calendar keeps the formatted text in step with the pick.
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            editText?.setText(dateFormat.format(calendar.time))
            date(year,monthOfYear,dayOfMonth)

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
