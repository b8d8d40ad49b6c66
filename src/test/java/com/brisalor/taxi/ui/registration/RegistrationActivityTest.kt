/*
 * Walks the registration activity through its pages (company, manager, bank details, ADS, driver
 * and vehicle) to the confirmation page, filling each form and clicking its button. Each page
 * helper calls the one before it, fills its own fields, clicks, and then waits with page() for the
 * next fragment in the container, so driver() passes through five pages. sent() filters the
 * requests StandIns.api recorded after the count kept in setUp, and the first test parses the
 * register request's JSON body to check each part. Other tests check field errors after a frame,
 * back navigation, and a send that fails once the Retrofit base address is changed.
 */
package com.brisalor.taxi.ui.registration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.location.Address
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.fragment.TestGeocoder
import com.brisalor.taxi.fragment.TestGeocoder.Companion.place
import com.brisalor.taxi.ui.registration.ads.AdsFragment
import com.brisalor.taxi.ui.registration.bankdetail.BankDetailFragment
import com.brisalor.taxi.ui.registration.company.CompanyFragment
import com.brisalor.taxi.ui.registration.driver.DriverFragment
import com.brisalor.taxi.ui.registration.manager.ManagerFragment
import com.brisalor.taxi.ui.registration.vehicle.VehicleFragment
import com.brisalor.taxi.utils.PicturePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Job 25: a company signs up through the registration pages, each checking its fields. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class RegistrationActivityTest {
    private lateinit var screen: RegistrationActivity
    /**
     * Number of requests already recorded when the activity is built, so sent() sees only the
     * requests made from then on.
     */
    private var mark = 0
    /**
     * Read on each use, because screen exists only after setUp.
     */
    private val empty get() = screen.getString(R.string.fragment_register_error_empty)

    @Before
    fun setUp() {
        StandIns.setUp()
        mark = StandIns.api.requests().size
        screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Pages are used only once the activity's parameters have loaded, which this checks
        // through a non-empty manager civility list.
        await("the parameters") { screen.getParameters().managerCivilities.isNotEmpty() }
    }

    /**
     * For example, sent("POST /driver/register") gives the recorded text of each such request made
     * since mark.
     */
    private fun sent(start: String) = StandIns.api.requests().drop(mark).filter { it.startsWith(start) }

    private inline fun <reified F : Fragment> page(): F {
        // Polls until the container holds a fragment of type F whose view exists; the class name
        // labels the wait, and the cast below cannot fail after it.
        await(F::class.java.simpleName) { (screen.supportFragmentManager.findFragmentById(R.id.container) as? F)?.view != null }
        return screen.supportFragmentManager.findFragmentById(R.id.container) as F
    }

    /**
     * Throws if the layout holds no EditText.
     */
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    private fun pick(field: TextInputLayout, address: Address) = TestGeocoder.pick(screen, field, address)

    /** Taps a photo field, picks the camera and answers with a picture written where the camera was told to. */
    private fun photo(field: TextInputLayout) {
        field.editText!!.performClick()
        // The alert dialog shown last is the picker's list of choices, and its camera entry starts
        // the capture.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(PicturePicker.CAMERA_ITEM)
        val request = shadowOf(screen).nextStartedActivityForResult
        // Only the last segment of the camera's output Uri is used, to name a file in the app's
        // external pictures folder.
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!)
        // Saves an 80 by 60 bitmap as a JPEG at quality 90, so the file the page reads is a real
        // image.
        FileOutputStream(file).use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // No data Intent comes back, as with a camera given EXTRA_OUTPUT, so the page must find
        // the picture through the Uri it sent.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        // The field shows the file name once the result has been handled.
        await("the photo") { field.editText!!.text.toString() == file.name }
    }

    /** Picks a dropdown entry as its list's tap does: the text, then the page's item listener. */
    private fun choose(view: AutoCompleteTextView, position: Int) {
        // The false argument keeps the dropdown from filtering its list on the new text.
        view.setText(view.adapter.getItem(position).toString(), false)
        // The parent and view are null and the id is 0, so this works only while the pages'
        // listeners read just the position.
        view.onItemClickListener.onItemClick(null, null, position, 0)
    }

    /** Lets a frame pass, so the pages' bindings show the errors their fields hold. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun company(name: String = "Taxis Stanislas"): ManagerFragment = page<CompanyFragment>().binding!!.run {
        tilName.type(name); tilSiret.type("12345678900011"); tilRcs.type("Nancy B 123"); tilTva.type("FR12345678901"); tilMail.type("contact@stanislas.test")
        pick(tilLocation, place("Place Stanislas", "54000"))
        mbtValidate.performClick()
        // The expected type comes from the return type, so page() waits here for a
        // ManagerFragment.
        page()
    }

    private fun manager(): BankDetailFragment = company().binding!!.run {
        choose(actvGender, 0); tilLastName.type("Martin"); tilFirstName.type("Jeanne"); choose(actvJob, 0)
        mbtNext.performClick()
        page()
    }

    private fun bank(): AdsFragment = manager().binding!!.run {
        tilIban.type("FR7630006000011234567890189"); tilBic.type("AGRIFRPP")
        photo(tilKbis); photo(tilRib)
        mbtNext.performClick()
        page()
    }

    private fun ads(): DriverFragment = bank().binding!!.run {
        tilAdsNumber.type("ADS-54-017"); tilOwner.type("Jeanne Martin")
        pick(tilLocation, place("Rue des Carmes", "54000"))
        mbtNext.performClick()
        page()
    }

    /**
     * Unlike the other helpers, this has no page() wait at the end, so a test can check a driver
     * page that refuses to move on.
     */
    private fun DriverFragment.fill(postcode: String) = binding!!.run {
        choose(actvGender, 1); tilLastname.type("Durand"); tilFirstname.type("Paul"); tilTel.type("0612345678"); tilEmail.type("paul@stanislas.test")
        // Opens the date dialog; updateDate takes a zero-based month, so 2 is March and the form
        // later holds 15/03/1980.
        tieBirthdate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1980, 2, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        await("the birth date") { tieBirthdate.text.toString().isNotEmpty() }
        pick(tilLocation, place("Rue Saint-Jean", postcode))
        photo(tilProCardRecto); photo(tilProCardVerso)
        mbtNext.performClick()
    }

    /**
     * The DriverFragment from ads() is filled and then dropped in favour of the VehicleFragment
     * that page() waits for.
     */
    private fun driver(): VehicleFragment = ads().apply { fill("54000") }.let { page() }

    @Test
    fun aCompanyIsRegisteredThroughEveryPage() {
        driver().binding!!.run {
            tilRegistrationNumber.type("AB-123-CD"); tilBrand.type("Skoda"); tilModel.type("Superb"); tilColor.type("Noir"); tilSeatCount.type("4")
            choose(actvType, 0)
            photo(tilRegistrationCardRecto); photo(tilRegistrationCardVerso)
            mbtNext.performClick()
        }
        assertTrue(sent("POST /driver/postcode").single().contains("\"search\":\"54000\""))
        val done = page<ConfirmationFragment>()
        // The recorded text is the method, the path, a space and the body, e.g. "POST
        // /driver/register {\"name\":…}"; substringAfter(" {") also removes the opening brace, so
        // it is put back before parsing.
        val form = JsonParser.parseString(sent("POST /driver/register").single().substringAfter(" {").let { "{$it" }).asJsonObject
        // Gender position 0 is expected as "mr" and position 1 as "mrs"; the INSEE id is expected
        // from the postcode lookup for 54000, since a postcode with no INSEE answer keeps the
        // driver page.
        mapOf("name" to "Taxis Stanislas", "company_postcode" to "54000", "manager_civility" to "mr", "manager_function" to "manager",
            "iban" to "FR7630006000011234567890189", "number" to "ADS-54-017", "civility" to "mrs", "last_name" to "Durand", "birth_date" to "15/03/1980",
            "adherent_insee_id" to "54395", "adherent_postal_code" to "54000", "number_plate" to "AB-123-CD", "type" to "berline",
            "available_seat" to "4").forEach { (part, value) -> assertEquals(part, value, form.get(part).asString) }
        // Each photo field is expected as the name of a JPEG file followed by its size in bytes.
        listOf("kbis", "iban_file", "pro_card_recto", "pro_card_verso", "car_registration_recto", "car_registration_verso")
            .forEach { assertTrue(it, form.get(it).asString.matches(Regex("JPEG_.*\\.jpg \\(\\d+ bytes\\)"))) }

        // The confirmation page hides the activity's title.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mtTitle).visibility)
        done.requireView().findViewById<View>(R.id.mbtValidate).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCompanyPageRefusesEmptyFieldsABadEmailAndAnAddressWithoutPostcode() {
        val company = page<CompanyFragment>()
        company.binding!!.run {
            mbtValidate.performClick()
            frame()
            // One click with nothing typed marks all six fields at once, not only the first.
            listOf(tilName, tilSiret, tilRcs, tilTva, tilMail, tilLocation).forEach { assertEquals(empty, it.error) }
            // An address with no domain suffix must be refused.
            tilMail.type("contact@stanislas")
            // A place with no postcode gets its own error, not the empty-field one.
            pick(tilLocation, place("Place Stanislas", null))
            mbtValidate.performClick()
            frame()
            assertEquals(screen.getString(R.string.fragment_register_error_email), tilMail.error)
            assertEquals(screen.getString(R.string.fragment_register_error_postalcode_empty), tilLocation.error)
        }
        // The same fragment instance is still shown, so the page did not change.
        assertEquals(company, page<CompanyFragment>())
    }

    @Test
    fun theBankPageWantsBothDocuments() {
        val bank = manager()
        bank.binding!!.run {
            tilIban.type("FR7630006000011234567890189"); tilBic.type("AGRIFRPP")
            mbtNext.performClick()
            frame()
            // IBAN and BIC alone are not enough; each missing document gets the empty-field error.
            assertEquals(empty, tilKbis.error)
            assertEquals(empty, tilRib.error)
        }
        assertEquals(bank, page<BankDetailFragment>())
    }

    @Test
    fun aPostcodeWithoutInseeKeepsTheDriverPage() {
        val driver = ads()
        driver.fill("99999")
        // frame() runs inside each poll so that the error reaches the field through its binding.
        await("the INSEE answer") { frame(); driver.binding!!.tilLocation.error != null }
        assertTrue(sent("POST /driver/postcode").single().contains("\"search\":\"99999\""))
        assertEquals(screen.getString(R.string.fragment_register_error_insee_empty), driver.binding!!.tilLocation.error)
        assertEquals(driver, page<DriverFragment>())
    }

    @Test
    fun backReopensThePreviousPageWithItsFormThenLeaves() {
        // company() returns the manager page, and its back button must bring back the company page
        // with its text and picked place kept.
        company("Taxis du Palais").binding!!.mbtBack.performClick()
        val company = page<CompanyFragment>().binding!!
        assertEquals("Taxis du Palais", company.tilName.editText!!.text.toString())
        assertEquals("Place Stanislas", company.tilLocation.editText!!.text.toString())
        // Back on the first page leaves the activity.
        company.mbtBack.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFailedSendingShowsItsMessageAndStaysOnTheLastPage() {
        val vehicle = driver()
        // The address is changed only after five pages have gone through, so only the final send
        // goes to an address the test expects to fail.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        vehicle.binding!!.run {
            tilRegistrationNumber.type("AB-123-CD"); tilBrand.type("Skoda"); tilModel.type("Superb"); tilColor.type("Noir"); tilSeatCount.type("4")
            choose(actvType, 0)
            photo(tilRegistrationCardRecto); photo(tilRegistrationCardVerso)
            mbtNext.performClick()
        }
        await("the message") { ShadowToast.getTextOfLatestToast() != null }
        // The failure shows the generic error string.
        assertEquals(screen.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(vehicle, page<VehicleFragment>())
    }
}
