/*
 * Drives the later-rides list end to end through MainActivity. A helper puts a ride with no driver
 * on the gateway, the myfResaLater tile opens the rvResaLater list, and each test taps the take
 * button on the row whose origin reads that ride's place. The first test checks that a take posts
 * the answer, shows the confirmation and reloads the list without the ride, with the free-ride
 * count in shared preferences matching the rows before and after. The second answers the ride
 * through the API first, so the tap meets a refusal.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.adapter.ResaLaterAdapter
import com.brisalor.taxi.api.gateWay.GateWayApi
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaLaterData
import com.brisalor.taxi.`object`.manager.ResaLaterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: later rides (myfResaLater → ResaLaterFragment: GET hail/resa/later/list, POST hail/resa/later/answer). */
@RunWith(RobolectricTestRunner::class)
class ResaLaterFragmentTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    /** A ride no driver has yet, put on the reservation gateway as a dispatcher would. */
    private fun laterRide(place: String) {
        var done = false
        // The place name given here is the only thing the tests later find the row by, so each
        // test uses its own.
        GateWayApi().hailGateWayViewModel.createHail(Resa(source = "dispatch", origin = Location(48.69, 6.18, place, "Nancy", "54000")))
            .observeForever { done = it.success }
        await("the ride created") { done }
    }

    private fun openLater(): RecyclerView {
        StandIns.clickTile(main, R.id.myfResaLater)
        // The safe call covers the time before the fragment has inflated the list: the lookup is
        // null until then and the wait goes on.
        await("the later rides") { main.findViewById<View>(R.id.rvResaLater)?.isShown == true }
        return main.findViewById(R.id.rvResaLater)
    }

    /**
     * Matches the origin text exactly, and returns null when no row among rows() shows that place.
     */
    private fun RecyclerView.row(place: String): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.tvOrigin).text == place }

    private fun snackbar() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun takesALaterRide() {
        laterRide("Musée des Beaux-Arts")
        val list = openLater()
        // A missing preference reads -1, which no item count can equal, so the count must have
        // been written.
        assertEquals(list.adapter!!.itemCount, App.getSp().getInt(ResaLaterManager.spResaLaterFree, -1))
        list.row("Musée des Beaux-Arts")!!.findViewById<View>(R.id.mbtTake).performClick()
        await("the confirmation") { snackbar() == main.getString(R.string.fragment_resa_later_message) }
        assertTrue(StandIns.api.requests().any { it.startsWith("POST /hail/resa/later/answer {\"resa_id\":") })
        await("the list reloaded without it") { list.isShown && list.row("Musée des Beaux-Arts") == null }
        assertEquals(list.adapter!!.itemCount, App.getSp().getInt(ResaLaterManager.spResaLaterFree, -1))
    }

    @Test
    fun aRideTakenMeanwhileShowsTheServerRefusal() {
        laterRide("Parc de la Pépinière")
        val list = openLater()
        val ride = (list.adapter as ResaLaterAdapter).currentList.first { it.origin.name == "Parc de la Pépinière" }
        var takenElsewhere = false
        // Answers the ride outside the fragment, so it is already taken before the driver taps.
        Api().resa().responseResaLater(ResaLaterData(ride.id!!)).observeForever { takenElsewhere = it?.success == true }
        await("the ride taken by another driver") { takenElsewhere }
        list.row("Parc de la Pépinière")!!.findViewById<View>(R.id.mbtTake).performClick()
        await("the refusal") { snackbar() != null }
        assertEquals("Ride no longer available", snackbar())
        assertTrue(list.isShown)
        // After a refusal the list stays on screen and keeps the ride's row instead of reloading
        // it away.
        assertNotNull(list.row("Parc de la Pépinière"))
    }
}
