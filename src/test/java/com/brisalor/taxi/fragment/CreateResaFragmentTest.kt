package com.brisalor.taxi.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brisalor.module.PhoneTextInputLayout
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await

import com.brisalor.taxi.activity.MainActivity
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The framework's Geocoder, answering the addresses a test gives it (Places' picker and Geocode use it). */
@Implements(Geocoder::class)
class TestGeocoder {
    companion object { var found: List<Address> = emptyList() }
    @Implementation fun getFromLocationName(name: String, max: Int): List<Address> = found
    @Implementation fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = found
}

/** Job 13. Plain clicks (no guard on these views) keep the clock still, so the restore's contract prompt (5 s) stays away. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR", shadows = [TestGeocoder::class])
class CreateResaFragmentTest {

    private lateinit var main: MainActivity

    private fun place(name: String, postcode: String?) = Address(Locale.FRANCE).apply {
        featureName = name
        setAddressLine(0, "$name, Nancy")
        latitude = 48.69
        longitude = 6.17
        locality = "Nancy"
        postalCode = postcode
        countryName = "France"
    }

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    private fun <T : View> v(id: Int): T = main.findViewById(id)
    private fun text(id: Int, value: String) = v<TextInputLayout>(id).editText!!.setText(value)
    private fun error(id: Int) = v<TextInputLayout>(id).error?.toString()
    private fun snackbar() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    private fun sent() = StandIns.api.requests().filter { it.startsWith("POST /gateway/hail/driver/create") }
    private fun body(request: String): JsonObject = JsonParser.parseString(request.substringAfter("create ")).asJsonObject

    private fun open() {
        val tile = main.myFlotteMenu.getItem(R.id.menu_create_resa)
        await("the menu") { tile.hasOnClickListeners() }
        tile.performClick()
        await("the form") { main.findViewById<PhoneTextInputLayout>(R.id.tilPhonePassenger)?.prefixText != null }
    }

    /** Taps a place field, searches the place in the Places picker and hands its answer back as Android would. */
    private fun pick(field: Int, address: Address) {
        TestGeocoder.found = listOf(address)
        v<TextInputLayout>(field).editText!!.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as EditText).apply {
            setText(address.featureName)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await("the place") { v<TextInputLayout>(field).editText!!.text.toString() == address.featureName }
    }

    @Test
    fun createsAReservationThroughTheGateway() {
        open()
        text(R.id.tilPhonePassenger, "0612345678")
        text(R.id.tilLastName, "Durand")
        text(R.id.tilFirstName, "Marie")
        pick(R.id.tilOrigin, place("Gare de Nancy", "54000"))
        pick(R.id.tilDestination, place("CHRU Brabois", "54500"))
        v<TextInputLayout>(R.id.tilDate).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, 5, 14) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        println("DATE " + v<TextInputLayout>(R.id.tilDate).editText!!.text + " " + ShadowDialog.getShownDialogs().size)
        v<TextInputLayout>(R.id.tilTime).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        await("the reservation sent") { sent().size > before }
        val resa = body(sent().last())
        assertEquals("cntNancy", resa["group_code"].asString)
        assertEquals("cntNancy_42", resa["source"].asString)
        assertEquals("+33612345678", resa.getAsJsonObject("client")["phone"].asString)
        assertEquals("Durand", resa.getAsJsonObject("client")["last_name"].asString)
        assertEquals("54000", resa.getAsJsonObject("origin")["postcode"].asString)
        assertEquals("CHRU Brabois", resa.getAsJsonObject("destination")["name"].asString)
        assertEquals("2031-06-14 09:30", resa["date"].asString.take(16))
        assertEquals(23, resa["minutes_before_dispatch"].asInt)
        await("the confirmation") { snackbar() == main.getString(R.string.fragment_create_resa_resa_create) }
        await("the form closed") { main.myFlotteMenu.getFragmentShow() !is CreateResaFragment }
    }

    @Test
    fun anEmptyFormShowsTheRequiredErrorsAndSendsNothing() {
        open()
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        assertEquals(main.getString(R.string.fragment_create_resa_phone_require), error(R.id.tilPhonePassenger))
        assertEquals(main.getString(R.string.fragment_create_resa_origin_require), error(R.id.tilOrigin))
        assertEquals(before, sent().size)
    }
}
