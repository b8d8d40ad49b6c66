/*
 * Ties an EditText to a TimePickerDialog so that the field shows an HH:mm time that can only be
 * picked through the dialog. Clicks and focus on the field open the dialog. The dialog stays null
 * until timeChange builds it, so timeChange has to run first, and each later call rebuilds it from
 * the field's current text.
 */
package com.brisalor.taxi.`object`.dateTimePicker

import android.app.Activity
import android.app.TimePickerDialog
import android.text.InputType
import android.text.format.DateFormat
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import com.brisalor.taxi.UtilsApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePicker(private var activity: Activity, private var editText: EditText?){

    private var timePickerDialog: TimePickerDialog? = null
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.FRANCE)

    //Init (contructor)
    init {
        //Change property to edittext (active coursor, but disabled keyboard)
        editText?.inputType = InputType.TYPE_NULL
        activity.window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN )

        //Add Listener on EditText (leaner on click and leaner on focusable)
        editText?.setOnClickListener {
            timePickerDialog?.show()
        }

        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editText?.performClick()
            }
        }
    }


    /**
     * Method to change the Time Picker
     * @param initEditText
     * @param addMinutes
     * @param time (hour, minute)
     */
    fun timeChange(initEditText: Boolean = false, addMinutes: Int = 0, time: (hourOfDay: Int, minute: Int) -> Unit){

        val mUtilsApp = UtilsApp()
        // addMinutes goes to UtilsApp's getCalendarToString along with the text and format. The
        // returned Calendar is shared by the initial fill and every later pick.
        val calendar = mUtilsApp.getCalendarToString(editText?.text.toString(), timeFormat, addMinutes)
        Log.i("TimePicker", initEditText.toString())
        if(initEditText) {
            editText?.setText(timeFormat.format(calendar.time))
            // The callback always gets 24-hour values, so 2:05 PM arrives as (14, 5).
            time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE))
        }

        // The dialog opens at the calendar's hour and minute and follows the device's 12- or
        // 24-hour setting.
        timePickerDialog = TimePickerDialog(activity, { _, hourOfDay, minute ->

                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                // HH:mm always writes 24-hour text, such as "14:05", even when the dialog runs in
                // 12-hour mode.
                editText?.setText(timeFormat.format(calendar.time))
                time(hourOfDay, minute)

            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity))

    }
}
