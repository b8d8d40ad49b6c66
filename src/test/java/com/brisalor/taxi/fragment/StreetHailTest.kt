/*
 * Tests the new-hail button on the rides screen. With a taximeter that communicates, a tap posts
 * the last known position, asks whether to enter a destination and adds a local ride of type
 * "maraude" already on board. With a silent taximeter, only a snackbar appears and nothing is
 * posted. The button also hides once a started ride exists. setUp seeds the gps last known
 * location that the POST must carry. `taximeter` is called after the screen opens and before the
 * tap, so the tap sees the chosen flags.
 */
package com.brisalor.taxi.fragment

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.adapter.MyResaAdapter
import com.brisalor.taxi.fragment.Rides.dialog
import com.brisalor.taxi.fragment.Rides.myRides
import com.brisalor.taxi.fragment.Rides.requests
import com.brisalor.taxi.fragment.Rides.row
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.taximetre.TaxiMetreManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The street hail (maraude): the new-hail button of my rides, with the taximeter of the driver's car. */
@RunWith(RobolectricTestRunner::class)
class StreetHailTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        main = Rides.main()
        val location = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.6921; longitude = 6.1844 })
    }

    /**
     * Sets whether the taximeter communicates and marks it as not free.
     */
    private fun taximeter(communicates: Boolean) = TaxiMetreManager().apply { setTaxiMetreCommunicate(communicates); setTaxiFree(false) }

    @Test
    fun aStreetHailPostsThePlaceAndStartsARideOnBoard() {
        val screen = main.myRides()
        taximeter(true)
        // Counting the existing POSTs first lets the await spot a new one even if earlier requests
        // are already in the log.
        val calls = requests("POST /hail/createMaraude").size
        tap(screen.find(R.id.fabNewHail))
        await("the street hail") { requests("POST /hail/createMaraude").size > calls }
        // A logged request reads "METHOD path body", so cutting after the first two spaces leaves
        // the JSON body. For example, "POST /hail/createMaraude {…}" yields "{…}".
        val posted = JsonParser.parseString(requests("POST /hail/createMaraude").last().substringAfter(' ').substringAfter(' ')).asJsonObject
        assertEquals(48.6921, posted["lat"].asDouble, 1e-9)
        assertEquals(6.1844, posted["lng"].asDouble, 1e-9)
        await("the destination asked") { dialog("Voulez-vous saisir une destination ?") != null }
        // Declining the destination lets the hail go ahead, after which the local ride appears in
        // the list.
        dialog("Voulez-vous saisir une destination ?")!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val list = screen.find<RecyclerView>(R.id.rvMyResa).adapter as MyResaAdapter
        await("the local ride") { list.currentList.any { it.type == "maraude" } }
        val hail = list.currentList.single { it.type == "maraude" }
        assertEquals(ResaState.ON_BOARD, hail.state)
        // The local ride gets a positive hailId, which is then used to find its row in the
        // ON_BOARD state.
        assertTrue(hail.hailId!! > 0)
        val row = screen.row(hail.hailId!!, ResaState.ON_BOARD)
        assertEquals("Maraude", row.tvHailId.text.toString())
        // For an on-board street hail, the row's positive button reads "Libre".
        assertEquals("Libre", row.btPositive.text.toString())
    }

    @Test
    fun withoutTheTaximeterAnswerNoStreetHailIsCreated() {
        val screen = main.myRides()
        taximeter(false)
        val calls = requests("POST /hail/createMaraude").size
        tap(screen.find(R.id.fabNewHail))
        // The snackbar is checked right after the tap, so the refusal has to be shown at once.
        assertTrue(StandIns.snackbars(main).contains("Taximètre introuvable."))
        // Waiting 300 ms gives any late POST time to land before the count is compared.
        Rides.idle(300)
        assertEquals(calls, requests("POST /hail/createMaraude").size)
    }

    @Test
    fun theNewHailButtonHidesOnceTheStartedRidesReachTheLimit() {
        val screen = main.myRides()
        await("the button") { screen.find<View>(R.id.fabNewHail).visibility == View.VISIBLE }
        // A single IN_PROGRESS ride is enough to reach the limit, so the button goes from VISIBLE
        // to GONE.
        Rides.store(Rides.book(), ResaState.IN_PROGRESS)
        await("the limit of one started ride") { screen.find<View>(R.id.fabNewHail).visibility == View.GONE }
    }
}
