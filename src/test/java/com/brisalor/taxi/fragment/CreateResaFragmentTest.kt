/*
 * Drives MainActivity's reservation form under Robolectric on a French phone, fills it in, picks
 * places through the Places autocomplete screen and checks the JSON that validation posts to the
 * gateway's hail/driver/create. TestGeocoder's companion holds the addresses that the shadowed
 * Geocoder returns, so they must be set before a picker searches. AtNameResources lets resource
 * lookups take a leading "@". Each test first calls open, which waits for the phone field's
 * prefix. It then counts the recorded create posts before clicking validate, so a new post can be
 * told apart from earlier ones.
 */
package com.brisalor.taxi.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.module.PhoneTextInputLayout
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.TestGeocoder.Companion.place
import com.brisalor.taxi.`object`.manager.DriverManager
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.Locale

/** The framework's Geocoder, answering the addresses a test gives it (Places' picker and Geocode use it). */
@Implements(Geocoder::class)
class TestGeocoder {
    companion object {
        /**
         * Shared by every shadow instance and every test; it keeps its last value until the next
         * pick replaces it.
         */
        var found: List<Address> = emptyList()

        /**
         * Every address sits at the same Nancy coordinates and only the name and postcode vary. A
         * null postcode leaves postalCode unset, which the form treats as an invalid origin (see
         * anInvalidPhoneOrOriginIsRefused).
         */
        fun place(name: String, postcode: String?) = Address(Locale.FRANCE).apply {
            featureName = name
            setAddressLine(0, "$name, Nancy")
            latitude = 48.69
            longitude = 6.17
            locality = "Nancy"
            postalCode = postcode
            countryName = "France"
        }

        /** Taps a place field of [screen], searches the place in the Places picker and hands its answer back as Android would. */
        fun pick(screen: Activity, field: TextInputLayout, address: Address) {
            // Set before the click because the picker's search goes through the shadowed Geocoder
            // below.
            found = listOf(address)
            field.editText!!.performClick()
            // The field's click starts the picker for a result; this gives back that intent so the
            // picker can be built from it.
            val request = shadowOf(screen).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
            (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as EditText).apply {
                setText(address.featureName)
                // The search action makes the picker finish with the found place as its result.
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            // Hands the picker's result code and intent to the screen, as the system would deliver
            // onActivityResult.
            shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            await("the place") { field.editText!!.text.toString() == address.featureName }
        }
    }
    /**
     * Both lookups ignore their query, coordinates and max, and return all of found.
     */
    @Implementation fun getFromLocationName(name: String, max: Int): List<Address> = found
    @Implementation fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = found
}

/** Resources as on Android, whose lookup also takes "@type/name" (the country list's flags); Robolectric's port does not. */
@Implements(Resources::class)
class AtNameResources : ShadowResources() {
    /**
     * The Resources object being shadowed; the reflector needs it to reach the framework's own
     * lookup.
     */
    @RealObject private lateinit var resources: Resources
    @Implementation fun getIdentifier(name: String, type: String?, pkg: String?): Int =
        reflector(Original::class.java, resources).getIdentifier(name.removePrefix("@"), type, pkg)
    @ForType(Resources::class) interface Original { @Direct fun getIdentifier(name: String, type: String?, pkg: String?): Int }
}

/**
 * Job 13: create a reservation (menu_create_resa → CreateResaFragment → gateway POST hail/driver/create), on a French
 * phone. Plain clicks (these views have no double-tap guard) keep the clock still, so the restore's contract prompt
 * (due 5 s after opening) stays away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR", shadows = [TestGeocoder::class, AtNameResources::class])
class CreateResaFragmentTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Order matters: the fixtures come first, then the login, and only then the main screen,
        // which needs the session.
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    private fun <T : View> v(id: Int): T = main.findViewById(id)
    private fun text(id: Int, value: String) = v<TextInputLayout>(id).editText!!.setText(value)
    /**
     * Null when the layout shows no error.
     */
    private fun error(id: Int) = v<TextInputLayout>(id).error?.toString()
    /**
     * Null when no snackbar is in the window.
     */
    private fun snackbar() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    /**
     * Each entry is the request line followed by its JSON body, so matching on the prefix keeps
     * only reservation posts.
     */
    private fun sent() = StandIns.api.requests().filter { it.startsWith("POST /gateway/hail/driver/create") }
    /**
     * Everything after the first "create " is the JSON body.
     */
    private fun body(request: String): JsonObject = JsonParser.parseString(request.substringAfter("create ")).asJsonObject

    private fun open() {
        StandIns.clickTile(main, R.id.menu_create_resa)
        // The phone field gets its prefix once the form has set up its country, so this is taken
        // as the form being ready.
        await("the form") { main.findViewById<PhoneTextInputLayout>(R.id.tilPhonePassenger)?.prefixText != null }
    }

    /** Picks a price mode (0 none, 1 maximum, 2 fixed) in the drop-down list. */
    private fun price(mode: Int) = v<MaterialAutoCompleteTextView>(R.id.actvPrice).run {
        showDropDown()
        // Running the main looper lets the drop-down build its list before the entry is chosen.
        shadowOf(Looper.getMainLooper()).idle()
        // The position given is the mode, so mode 2 picks the third entry, as a keyboard
        // completion would.
        onCommitCompletion(CompletionInfo(0, mode, null))
    }

    private fun pick(field: Int, address: Address) = TestGeocoder.pick(main, v(field), address)

    @Test
    fun createsAReservationThroughTheGateway() {
        open()
        text(R.id.tilPhonePassenger, "0612345678")
        text(R.id.tilLastName, "Durand")
        text(R.id.tilFirstName, "Marie")
        pick(R.id.tilOrigin, place("Gare de Nancy", "54000"))
        pick(R.id.tilDestination, place("CHRU Brabois", "54500"))
        // The field's click opens a DatePickerDialog. Its months are zero-based, so 5 is June and
        // the field reads 14/06/2031.
        v<TextInputLayout>(R.id.tilDate).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, 5, 14) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the date") { v<TextInputLayout>(R.id.tilDate).editText!!.text.toString() == "14/06/2031" }
        v<TextInputLayout>(R.id.tilTime).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the time") { v<TextInputLayout>(R.id.tilTime).editText!!.text.toString() == "09:30" }
        // Counting before the click makes the await below pass only on a new post.
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        await("the reservation sent") { sent().size > before }
        val resa = body(sent().last())
        assertEquals("cntNancy", resa["group_code"].asString)
        assertEquals("cntNancy_42", resa["source"].asString)
        // The local number's leading 0 is dropped and +33 is put in front: "0612345678" becomes
        // "+33612345678".
        assertEquals("+33612345678", resa.getAsJsonObject("client")["phone"].asString)
        assertEquals("Durand", resa.getAsJsonObject("client")["last_name"].asString)
        assertEquals("54000", resa.getAsJsonObject("origin")["postcode"].asString)
        assertEquals("CHRU Brabois", resa.getAsJsonObject("destination")["name"].asString)
        // take(16) compares only "yyyy-MM-dd HH:mm", ignoring seconds or anything after them.
        assertEquals("2031-06-14 09:30", resa["date"].asString.take(16))
        // tilBeforeDispatch is never filled in this test, so 23 is what the form sends on its own.
        assertEquals(23, resa["minutes_before_dispatch"].asInt)
        // No price mode was picked, so neither price key is present.
        assertFalse("no price by default", resa.has("maximum_price") || resa.has("fixed_price"))
        await("the confirmation") { snackbar() == main.getString(R.string.fragment_create_resa_resa_create) }
        await("the form closed") { main.myFlotteMenu.getFragmentShow() !is CreateResaFragment }
    }

    @Test
    fun anEmptyFormShowsTheRequiredErrorsAndSendsNothing() {
        open()
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        // With nothing filled, phone and origin both show their "required" errors and nothing is
        // posted.
        assertEquals(main.getString(R.string.fragment_create_resa_phone_require), error(R.id.tilPhonePassenger))
        assertEquals(main.getString(R.string.fragment_create_resa_origin_require), error(R.id.tilOrigin))
        assertEquals(before, sent().size)
    }

    @Test
    fun aCountryChosenFromTheListPrefixesThePhone() {
        open()
        val phone = v<PhoneTextInputLayout>(R.id.tilPhonePassenger)
        // The fr-rFR qualifier gives the +33 prefix; the start icon opens the country list dialog.
        assertEquals("+33", phone.prefixText)
        assertTrue(phone.isStartIconVisible)
        phone.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        val countries = ShadowDialog.getLatestDialog()
        // Typing "belg" narrows the list to a single country.
        countries.findViewById<SearchView>(R.id.svSearch).setQuery("belg", false)
        val list = countries.findViewById<RecyclerView>(R.id.rvCountryList)
        await("the countries found") { list.adapter?.itemCount == 1 }
        // A RecyclerView has no child views until it is measured and laid out; the 1080x1920 size
        // gives the first row room to exist and be clicked.
        list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        assertEquals("+32", phone.prefixText)
        assertFalse(countries.isShowing)
        // Typed without a leading 0; with the +32 prefix it is sent as "+32471123456".
        text(R.id.tilPhonePassenger, "471123456")
        pick(R.id.tilOrigin, place("Gare de Nancy", "54000"))
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        await("the reservation sent") { sent().size > before }
        assertEquals("+32471123456", body(sent().last()).getAsJsonObject("client")["phone"].asString)
    }

    @Test
    fun anInvalidPhoneOrOriginIsRefused() {
        open()
        // Under +33 this number is refused, but the phone error only appears after validate,
        // whereas the origin error appears right after the pick.
        text(R.id.tilPhonePassenger, "812345678")
        pick(R.id.tilOrigin, place("Zone artisanale", null))
        assertEquals(main.getString(R.string.fragment_create_resa_origin_invalid), error(R.id.tilOrigin))
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        assertEquals(main.getString(R.string.fragment_create_resa_phone_invalid), error(R.id.tilPhonePassenger))
        assertEquals(main.getString(R.string.fragment_create_resa_origin_invalid), error(R.id.tilOrigin))
        assertEquals(before, sent().size)
    }

    @Test
    fun aChosenPriceIsRequiredAndSentInItsMode() {
        open()
        text(R.id.tilPhonePassenger, "0612345678")
        pick(R.id.tilOrigin, place("Gare de Nancy", "54000"))
        // A negative lead time is accepted and sent as 0 (checked at the end).
        text(R.id.tilBeforeDispatch, "-5")
        // Mode 1 (maximum) shows the price field, which then becomes required.
        price(1)
        assertTrue(v<View>(R.id.tilPrice).isShown)
        val before = sent().size
        v<View>(R.id.mbtValidate).performClick()
        assertEquals(main.getString(R.string.fragment_create_resa_price_require), error(R.id.tilPrice))
        // A lone "." is not a price, so the field is still reported as required.
        text(R.id.tilPrice, ".")
        v<View>(R.id.mbtValidate).performClick()
        assertEquals(main.getString(R.string.fragment_create_resa_price_require), error(R.id.tilPrice))
        assertEquals(before, sent().size)
        // Switching to mode 2 sends 35 as fixed_price and leaves out maximum_price.
        price(2)
        text(R.id.tilPrice, "35")
        v<View>(R.id.mbtValidate).performClick()
        await("the reservation sent") { sent().size > before }
        val resa = body(sent().last())
        assertEquals(35.0, resa["fixed_price"].asDouble, 0.0)
        assertFalse(resa.has("maximum_price"))
        assertEquals(0, resa["minutes_before_dispatch"].asInt)
    }

    @Test
    fun withoutTheRightToCreateRidesTheTileRefuses() {
        // The driver is saved with canCreateHails off before the tap, so the tile shows a message
        // dialog instead of opening the form.
        DriverManager().apply { driver = driver.apply { canCreateHails = false } }
        StandIns.clickTile(main, R.id.menu_create_resa)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.feature_error_no_taxilog), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(main.myFlotteMenu.getFragmentShow() is CreateResaFragment)
    }
}
