/*
 * Ends an on-board ride from its row in my rides and pays it on RunFreeFragment, then checks what
 * reaches the API and what is left in Room. Each test books or creates the ride on the API, stores
 * it ON_BOARD, taps the row's positive button and fills the payment form through pay(). Card
 * payments start SumUpActivity for a result, and sumUp() runs those screens and hands their
 * results back itself. A ride counts as ended once a POST /hail/free request carries its id.
 */
package com.brisalor.taxi.fragment

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Rides.dialog
import com.brisalor.taxi.fragment.Rides.id
import com.brisalor.taxi.fragment.Rides.myRides
import com.brisalor.taxi.fragment.Rides.requests
import com.brisalor.taxi.fragment.Rides.row
import com.brisalor.taxi.fragment.Rides.stored
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.model.resa.ResaState.ON_BOARD
import com.brisalor.taxi.service.AblyDataService
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.api.SumUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ending a ride and getting paid: RunFreeFragment, from an on-board ride of my rides. */
@RunWith(RobolectricTestRunner::class)
class RunFreeFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        main = Rides.main()
    }

    @After
    fun tearDown() = SumUpAPI.setTestCheckoutPaid(false)

    private fun end(id: Long): RunFreeFragment {
        tap(main.myRides().row(id, ON_BOARD).btPositive)
        return main.shown()
    }

    private fun RunFreeFragment.pay(mode: String, amount: String? = null) {
        amount?.let { find<TextInputLayout>(R.id.tilHailAmount).editText!!.setText(it) }
        val field = find<AutoCompleteTextView>(R.id.actvModePayment)
        // Calls the dropdown's click listener directly with the index of the first adapter entry
        // equal to mode; a mode the list does not offer makes first() throw.
        field.onItemClickListener.onItemClick(null, field, (0 until field.adapter.count).first { field.adapter.getItem(it) == mode }, 0)
        tap(find(R.id.btSubmit))
    }

    /** Runs the SumUp screens the app opens (login, checkout) and hands their results back, as Android does. */
    private fun sumUp() {
        // Loops because one payment can start several SumUp screens in turn; each pass idles 50 ms
        // and takes the next started activity, and the loop ends once none is waiting.
        while (true) {
            Rides.idle(50)
            val request = shadowOf(main).nextStartedActivityForResult ?: return
            // Other started activities are consumed and skipped without a result.
            if (request.intent.component?.className != SumUpActivity::class.java.name) continue
            val screen = Robolectric.buildActivity(SumUpActivity::class.java, request.intent).setup().get()
            // Passes the screen's result code and intent back as Android would, which lets the
            // fragment go on to its next step.
            shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
    }

    /**
     * The trailing comma stops a prefix match: for id 12 the filter keeps "id":12, but not
     * "id":123, and "resa_id" never matches because a quote must come before id.
     */
    private fun freed(id: Long) = requests("POST /hail/free").filter { it.contains("\"id\":$id,") }

    @Test
    fun aCardPaymentTheReaderRefusesSendsNothingAndGoesBackToTheForm() {
        // The fixed price set here is the 32.0 that the bill in the free request must carry.
        val ride = Rides.book(answer = "accepted", extra = """, "fixed_price": 32.0""")
        Rides.store(ride, ON_BOARD)
        val pay = end(ride.id)
        pay.pay("Carte bancaire")
        sumUp()
        await("the refusal") { pay.find<View>(R.id.ivPaymentRefused).visibility == View.VISIBLE }
        assertEquals("Paiement refusé", pay.find<TextView>(R.id.tvLoadPaymentCard).text.toString())
        tap(pay.find(R.id.mbtConfirmPayment))
        assertEquals(View.VISIBLE, pay.find<View>(R.id.svContentForm).visibility)
        // A refused card leaves the ride unfinished: no free request is sent and Room still holds
        // it ON_BOARD.
        assertTrue(freed(ride.id).isEmpty())
        assertEquals(ON_BOARD, stored(ride.id)!!.state)
    }

    @Test
    fun aPaidCardRideWaitsForThePaymentAndLeavesOnceItIsAccepted() {
        SumUpAPI.setTestCheckoutPaid(true)
        val ride = Rides.book(answer = "accepted", extra = """, "fixed_price": 32.0""")
        Rides.store(ride, ON_BOARD)
        val pay = end(ride.id)
        pay.pay("Carte bancaire")
        sumUp()
        await("the payment") { pay.find<View>(R.id.ivPaymentAccepted).visibility == View.VISIBLE }
        tap(pay.find(R.id.mbtConfirmPayment))
        await("the ride ended") { stored(ride.id)?.state == ResaState.TERMINATE && main.myFlotteMenu.fragmentShow == null }
        assertTrue(freed(ride.id).single().contains(""""bill":{"amount":32.0,"cashadvance":0.0,"toll_price":0.0,"extra":"","payment":"card""""))
        assertTrue(StandIns.snackbars(main).contains("Course terminée, en attente du paiement"))

        // The payment-received event comes after the end, and only then does the ride leave Room
        // and its message show in a dialog.
        Rides.push(main, AblyDataService.hailResaClientAtPayed, """{"resa_id": ${ride.id}, "message": "Paiement reçu", "type": ""}""")
        await("the payment accepted") { stored(ride.id) == null && dialog("Paiement reçu") != null }
    }

    @Test
    fun aStreetHailEndsAtTheCurrentPlaceWithNoPriceAskedAndATypedAmount() {
        val location = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The current place differs from the origin, so lat 48.6921 in the destination request
        // shows it came from the last known location.
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.6921; longitude = 6.1844 })
        val hail = Rides.post("hail/createMaraude", """{"lat": 48.6899, "lng": 6.1748, "name": "Gare de Nancy"}""")["hail_id"].asLong
        // Stored with a hail_id and no id, so the row lookup falls back to hailId; cash is the
        // only payment way offered.
        Rides.store(JsonParser.parseString("""{"hail_id": $hail, "type": "maraude", "origin": {"lat": 48.6899, "lng": 6.1748, "name": "Gare de Nancy"},
            "payment_ways": [{"uid": 1, "name": "Espèces", "code": "cash"}]}""").asJsonObject, ON_BOARD)
        val pay = end(hail)
        assertTrue(requests("POST /hail/destination").last().let { it.contains("\"hail_id\":$hail,") && it.contains("\"lat\":48.6921") })
        assertTrue(requests("POST /hail/resa/getPrice").none { it.contains("$hail") })

        // Submitting before a mode is chosen or an amount typed sets both field errors.
        tap(pay.find(R.id.btSubmit))
        assertEquals("Choisissez un mode de paiement", pay.find<TextInputLayout>(R.id.tilModePayment).error)
        assertEquals("Saisissez un montant valide", pay.find<TextInputLayout>(R.id.tilHailAmount).error)
        // The amount is typed with a comma, 18,5, and must reach the free request as the number
        // 18.5.
        pay.pay("Espèces", "18,5")
        await("the hail ended") { main.myFlotteMenu.fragmentShow == null }
        assertTrue(requests("POST /hail/free").last().let { it.contains("\"hail_id\":$hail,") && it.contains("\"amount\":18.5,") })
        // takeIf maps an empty table to null, so the assertion passes only when no ride is left.
        assertNull(Rides.db { com.brisalor.taxi.databases.Bdd.instance().resa.size().takeIf { it > 0 } })
    }
}
