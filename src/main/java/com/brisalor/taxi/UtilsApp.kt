/*
 * Gathers helpers for playing the accepted-hail sound, parsing and reformatting date strings, and
 * converting between pixels and dp. Most date helpers share one "yyyy-MM-dd HH:mm:ss" formatter in
 * the French locale, so their output can be passed back in. The update methods parse through
 * getCalendarToString, set fields, then format again.
 */
package com.brisalor.taxi

import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.TypedValue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UtilsApp {

    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE)

    fun playSoundHailAccepted(context: Context?) {
        val mp: MediaPlayer? = MediaPlayer.create(context, R.raw.current_hail_accepted)
        mp?.start()

        // The player is released after its duration on the main looper, which gives playback time
        // to finish. If create returns null, nothing plays.
        mp?.let { media ->
            Handler(Looper.getMainLooper())
                .postDelayed({
                    media.release()
                }, media.duration.toLong())
        }
    }

    @Throws(ParseException::class)
    fun getDate(dateString: String?): Date? {
        // A null string yields null, while an unparseable one throws ParseException.
        return dateString?.let { dateFormat.parse(it) }
    }

    val timesStamp: Long get() {
        // Converts milliseconds to whole seconds by integer division, so 1700000000999 ms gives
        // 1700000000.
        return System.currentTimeMillis() / 1000
    }

    fun parseDate(date: String?, format: String): String {
        // Keep old date format 'yyyy-MM-dd HH:mm:ss' and change only format
        var dateDisplayed = ""
        try {
            // The input must be in the shared format. An invalid target pattern throws
            // IllegalArgumentException, and the method then returns an empty string.
            dateDisplayed = parseDate(date, "yyyy-MM-dd HH:mm:ss", format)
        } catch (iae: IllegalArgumentException) {
            // ignore
        }
        return dateDisplayed
    }

    fun parseDate(date: String?, formatDefault: String, format: String): String {
        var dateDisplayed = ""
        try {
            val returnFormat = SimpleDateFormat(format, Locale.FRANCE)
            val defaultFormat = SimpleDateFormat(formatDefault, Locale.FRANCE)
            // A null date is parsed as an empty string, which throws ParseException, so null or
            // unparseable input returns an empty string.
            dateDisplayed = returnFormat.format(defaultFormat.parse(date ?: "") ?: "") ?: ""
        } catch (pe: ParseException) {
            // ignore
        }
        return dateDisplayed
    }

    fun getDateNow(): String {
        return dateFormat.format(Calendar.getInstance().time)
    }

    fun getCalendarToString(date: String): Calendar {
        val cal = Calendar.getInstance()
        // An empty string gives the current time instead of being parsed.
        if (date.isEmpty()) {
            return cal
        }

        val getDate = dateFormat.parse(date)
        cal.timeInMillis = getDate?.time ?: 0
        return cal
    }

    fun getCalendarToString(date: String, format: SimpleDateFormat, addMinutes: Int = 0): Calendar {
        val cal = Calendar.getInstance()

        if (date.isEmpty()) {
            // Minutes become milliseconds here, so 15 adds 900000 ms to now.
            cal.timeInMillis = cal.timeInMillis + addMinutes.times(60000)
        } else {
            val getDate = format.parse(date)
            cal.timeInMillis = (getDate?.time ?: 0).plus(addMinutes.times(60000))
        }

        return cal
    }

    fun updateYearMonthDay(date: String, year: Int, month: Int, day: Int): String {
        val calendar = getCalendarToString(date)
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so January is 0.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return dateFormat.format(calendar.time)
    }

    fun updateYearMonthDayDate(date: Date, year: Int, month: Int, day: Int): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)
        return c.time
    }

    fun updateHourMinute(date: String, hour: Int, minute: Int): String {
        val calendar = getCalendarToString(date)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return dateFormat.format(calendar.time)
    }

    fun updateHourMinuteDate(date: Date, hour: Int, minute: Int): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.set(Calendar.HOUR_OF_DAY, hour)
        c.set(Calendar.MINUTE, minute)
        return c.time
    }

    fun getDateFormat(date: String, dateFormat: SimpleDateFormat): String {
        val calendar = getCalendarToString(date)
        return dateFormat.format(calendar.time)
    }

    fun typeValueToAttribute(context: Context?, attr: Int): TypedValue {
        val typedValue = TypedValue()
        // Passing true resolves references to their final value. A null context leaves the
        // TypedValue empty.
        context?.theme?.resolveAttribute(attr, typedValue, true)
        return typedValue
    }

    fun pxToDp(px: Int): Int {
        // Uses the system display density and truncates the result, so 301 px at density 2.0 gives
        // 150 dp.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
