/*
 * Robolectric tests that step a ride through the driver's list of rides and check what each
 * state's buttons send. Rides.book returns a ride whose JSON can be extended through extra, and
 * Rides.store saves it locally in a given ResaState. main.myRides opens the list, and each test
 * calls row with the ride id and the state it expects next before reading or tapping that row's
 * buttons. Results are read from the request log through requests and statuses, and from the
 * locally stored ride through stored.
 */
package com.brisalor.taxi.fragment

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.adapter.MyResaAdapter
import com.brisalor.taxi.fragment.Rides.dialog
import com.brisalor.taxi.fragment.Rides.id
import com.brisalor.taxi.fragment.Rides.myRides
import com.brisalor.taxi.fragment.Rides.requests
import com.brisalor.taxi.fragment.Rides.row
import com.brisalor.taxi.fragment.Rides.stored
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.model.resa.ResaState.IN_PROGRESS
import com.brisalor.taxi.model.resa.ResaState.ON_BOARD
import com.brisalor.taxi.model.resa.ResaState.ON_SPOT
import com.brisalor.taxi.model.resa.ResaState.TO_AFFECTED
import com.brisalor.taxi.model.resa.ResaState.TO_COME
import com.brisalor.taxi.model.resa.ResaState.TO_STEP
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My rides (MyResaFragment from the menu_next_run tile): each state's step, cancel, no-show, waypoint and navigation. */
@RunWith(RobolectricTestRunner::class)
class MyResaFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        main = Rides.main()
    }

    /**
     * Keeps the status posts whose resa_id is this ride's id in quotes, then cuts out the status
     * value. For example, a body with "status":"on_spot" yields on_spot, in request-log order.
     */
    private fun statuses(id: Long) = requests("POST /hail/status").filter { it.contains("\"resa_id\":\"$id\"") }
        .map { it.substringAfter("\"status\":\"").substringBefore('"') }

    @Test
    fun aRideIsStartedEndedAndPaidInCash() {
        val ride = Rides.book(answer = "accepted", extra = """, "fixed_price": 32.0""")
        Rides.store(ride, TO_AFFECTED)
        val screen = main.myRides()
        // Each pair is the state the row should be in and its positive button's label. Tapping
        // moves the ride on, from TO_AFFECTED to IN_PROGRESS to ON_SPOT, and the loop ends at
        // ON_BOARD.
        for ((state, step) in listOf(TO_AFFECTED to "Démarrer", IN_PROGRESS to "Sur place", ON_SPOT to "Client à bord")) {
            val row = screen.row(ride.id, state)
            assertEquals(step, row.btPositive.text.toString())
            tap(row.btPositive)
        }
        val row = screen.row(ride.id, ON_BOARD)
        // Boarding opens a dialog naming the destination from the booked ride. It is confirmed
        // before the posted statuses and the ON_BOARD label are checked.
        dialog("CHRU Brabois")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One status per tap, in order, and none for the confirmed dialog.
        assertEquals(listOf("started", "on_spot", "customer_onboard"), statuses(ride.id))
        assertEquals("Libre", row.btPositive.text.toString())
        tap(row.btPositive)

        // Libre leads to RunFreeFragment, which asks the server for the price of this ride. It
        // prefills the booking's fixed_price of 32.0 with cash as the payment mode.
        val pay = main.shown<RunFreeFragment>()
        assertTrue(requests("POST /hail/resa/getPrice").last().contains("${ride.id}"))
        assertEquals("32.0", pay.find<TextInputLayout>(R.id.tilHailAmount).editText!!.text.toString())
        assertEquals("Espèces", pay.find<TextView>(R.id.actvModePayment).text.toString())
        tap(pay.find(R.id.btSubmit))
        // The ride counts as ended once no fragment is shown and the local ride is gone.
        await("the ride ended") { main.myFlotteMenu.fragmentShow == null && stored(ride.id) == null }
        // The bill carries the fixed price unchanged, with zero cash advance and toll and an empty
        // extra.
        assertTrue(requests("POST /hail/free").last().contains(""""bill":{"amount":32.0,"cashadvance":0.0,"toll_price":0.0,"extra":"","payment":"cash","is_cpam":false}"""))
        assertTrue(StandIns.snackbars(main).contains("Course terminée"))
    }

    @Test
    fun aClientMissingOnSpotIsReportedAsANoShow() {
        val ride = Rides.book(answer = "accepted")
        Rides.store(ride, ON_SPOT)
        val row = main.myRides().row(ride.id, ON_SPOT)
        assertEquals("Client absent", row.btNegative.text.toString())
        tap(row.btNegative)
        // isNeedSendClientAbsent turning false marks the no-show as sent. The ride itself stays
        // ON_SPOT, as the last assertion checks.
        await("the no-show") { stored(ride.id)?.isNeedSendClientAbsent == false }
        assertEquals("""POST /hail/resa/noshow {"resa_id":${ride.id}}""", requests("POST /hail/resa/noshow").last())
        assertTrue(StandIns.snackbars(main).contains("Client absent signalé"))
        assertEquals(ON_SPOT, stored(ride.id)!!.state)
    }

    @Test
    fun aCancelIsConfirmedFirstAndWarnsOfThePenalty() {
        val ride = Rides.book(answer = "accepted", extra = """, "penalty": {"canceled": true, "refused": false}""")
        Rides.store(ride, TO_AFFECTED)
        val row = main.myRides().row(ride.id, TO_AFFECTED)
        tap(row.btNegative)
        // The booking's canceled penalty flag adds the penalty warning to the confirmation text.
        // Nothing is posted until the positive button is clicked.
        val confirm = dialog("Annuler la course ${ride.id} ? Cette annulation entraîne une pénalité.")!!
        assertTrue(requests("POST /hail/resa/cancel").none { it.contains("${ride.id}") })
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the cancel") { stored(ride.id) == null }
        assertEquals("""POST /hail/resa/cancel {"resa_id":${ride.id}}""", requests("POST /hail/resa/cancel").last())
    }

    @Test
    fun aWaypointIsCheckedBeforeTheDestination() {
        // The waypoint is booked with status false, so leaving ON_SPOT goes to TO_STEP instead of
        // ON_BOARD. The destination dialog stays closed until the waypoint is checked.
        val ride = Rides.book(answer = "accepted", extra = """, "waypoints": [{"id": 9201, "lat": 48.682, "lng": 6.18, "name": "Pharmacie Saint-Jean", "status": false}]""")
        Rides.store(ride, ON_SPOT)
        val screen = main.myRides()
        tap(screen.row(ride.id, ON_SPOT).btPositive)
        val row = screen.row(ride.id, TO_STEP)
        assertEquals("Étape suivante", row.btPositive.text.toString())
        assertNull(dialog("CHRU Brabois"))
        tap(row.btPositive)
        screen.row(ride.id, ON_BOARD)
        assertEquals("""POST /hail/waypoint/check {"waypoint_id":9201}""", requests("POST /hail/waypoint/check").last())
        assertTrue(dialog("CHRU Brabois")!!.isShowing)
    }

    @Test
    fun navigationOpensTheItineraryAppAtThePickupWithoutMovingAnUnstartedRide() {
        val ride = Rides.book(answer = "accepted")
        Rides.store(ride, TO_AFFECTED)
        // constraintLayout19 is the row area that starts navigation. The intent targets the
        // com.waze package with a geo URI at the pickup coordinates.
        tap(main.myRides().row(ride.id, TO_AFFECTED).constraintLayout19)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.waze", intent.`package`)
        assertEquals("geo:48.6899,6.1748", intent.dataString)
        // Leaves time for any status post the tap could have caused; none may appear, and the ride
        // must stay TO_AFFECTED.
        Rides.idle(300)
        assertTrue(statuses(ride.id).isEmpty())
        assertEquals(TO_AFFECTED, stored(ride.id)!!.state)
    }

    @Test
    fun theComingRidesFollowTheStoredOnesWithoutActionsOrPhone() {
        val mine = Rides.book(answer = "accepted")
        val coming = Rides.book(answer = "later")
        Rides.store(mine, TO_AFFECTED)
        val screen = main.myRides()
        val row = screen.row(coming.id, TO_COME)
        // currentList is read directly to check the order of the stored rides and the coming
        // rides.
        val list = (screen.find<RecyclerView>(R.id.rvMyResa).adapter as MyResaAdapter).currentList
        assertTrue(list.indexOfFirst { it.id == mine.id } < list.indexOfFirst { it.id == coming.id })
        // Once the first TO_COME ride appears, every later entry is TO_COME, so coming rides form
        // one block after the stored ones.
        assertTrue(list.dropWhile { it.state != TO_COME }.all { it.state == TO_COME })
        assertEquals("", row.tvPhone.text.toString())
        assertEquals(View.GONE, row.btNegative.visibility)
        // A coming ride's positive button posts no status and stores nothing locally.
        tap(row.btPositive)
        Rides.idle(300)
        assertTrue(statuses(coming.id).isEmpty())
        assertNull(stored(coming.id))
    }
}
