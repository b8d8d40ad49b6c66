/*
 * Robolectric tests of RegisterActivity, the form through which a company asks to join. setUp
 * records how many API requests exist before the screen opens. sent() then keeps only the later
 * POST /contact/register lines, and fill() types the five fields through the view binding and
 * clicks validate. The tests cover a sent request followed by the delayed close, a refused form,
 * and a network failure that gives the button back.
 */
package com.brisalor.taxi.activity

import android.view.View
import com.brisalor.taxi.App
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 25: the contact form of a company that wants to join. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    private lateinit var screen: RegisterActivity
    /**
     * Request count taken before the activity is built. sent() drops that many lines, so requests
     * made during setup are never counted.
     */
    private var mark = 0

    @Before
    fun setUp() {
        StandIns.setUp()
        mark = StandIns.api.requests().size
        screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
    }

    private fun sent() = StandIns.api.requests().drop(mark).filter { it.startsWith("POST /contact/register") }

    /**
     * Sets all five fields, then clicks validate directly. Passing an empty string leaves that
     * field blank.
     */
    private fun fill(company: String, siret: String, name: String, mail: String, phone: String) = with(screen.binding) {
        listOf(tilCompany to company, tilSiret to siret, tilName to name, tilAddressMail to mail, tilPhone to phone)
            .forEach { (til, text) -> til.editText!!.setText(text) }
        mbtValidate.performClick()
    }

    @Test
    fun aContactRequestIsSentThenTheScreenCloses() {
        fill("Taxis du Lac", "12345678900011", "Jean Martin", "contact@taxis-lac.test", "0612345678")
        // The button is already gone when performClick returns, before the request has been
        // recorded.
        assertEquals(View.GONE, screen.binding.mbtValidate.visibility)
        await("the request") { sent().isNotEmpty() }
        // The body must match exactly, key order included, and single() fails if more than one
        // contact request was sent.
        assertEquals("""POST /contact/register {"company":"Taxis du Lac","siret":"12345678900011","name":"Jean Martin",""" +
            """"email":"contact@taxis-lac.test","phone":"0612345678"}""", sent().single())
        await("the confirmation") { StandIns.snackbars(screen).contains("Votre demande a bien été envoyée.") }
        // The screen finishes only after a delay, so the shadow clock is moved forward three
        // seconds instead of waiting in real time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        await("the screen closed") { screen.isFinishing }
    }

    @Test
    fun aMissingRequiredFieldSendsNothing() {
        // Only the siret is blank. The required-fields message must appear, the button stays
        // visible and no request is recorded.
        fill("Taxis du Lac", "", "Jean Martin", "contact@taxis-lac.test", "0612345678")
        assertTrue(StandIns.snackbars(screen).contains("Vous devez remplir les champs siret, société, adresse mail et téléphone"))
        assertEquals(View.VISIBLE, screen.binding.mbtValidate.visibility)
        assertEquals(emptyList<String>(), sent())
    }

    @Test
    fun aFailedRequestGivesTheButtonBack() {
        // Points the stored base URL at port 9 on the loopback address, where the request cannot
        // succeed, so the failure path runs.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        // The name is blank here, and name is not among the fields that the required-fields
        // message lists.
        fill("Taxis du Lac", "12345678900011", "", "contact@taxis-lac.test", "0612345678")
        // After the failure the button comes back, the progress bar hides and the screen stays
        // open.
        await("the button back") { screen.binding.mbtValidate.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.pbCreateResa.visibility)
        assertFalse(screen.isFinishing)
    }
}
