/*
 * Robolectric tests for PropositionFragment, which shows ride proposals pushed over Ably and
 * records the driver's answer. proposal publishes a ride on AblyDataService.hailResaNew through
 * Rides.push, and shown waits until a proposal is bound. The tests then tap accept
 * (materialButton), decline (materialButton2) or withdraw (materialButton3). They follow the
 * result through the stored ride's ResaState and the posted requests. The screen steps through
 * rides already stored as TO_PROPOSITION as well as pushed ones, and the tests expect it to close
 * once the list is empty.
 */
package com.brisalor.taxi.fragment

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Rides.id
import com.brisalor.taxi.fragment.Rides.requests
import com.brisalor.taxi.fragment.Rides.stored
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.service.AblyDataService
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PropositionFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        main = Rides.main()
    }

    private fun proposal(ride: JsonObject) = Rides.push(main, AblyDataService.hailResaNew, ride)

    private fun shown(): PropositionFragment {
        // Waits for the pickup text rather than the fragment alone, so checks run after a proposal
        // is bound to the view.
        await("the proposal") { (main.myFlotteMenu.fragmentShow as? PropositionFragment)?.view?.findViewById<TextView>(R.id.textView15)?.text?.isNotEmpty() == true }
        return main.myFlotteMenu.fragmentShow as PropositionFragment
    }

    private fun PropositionFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun PropositionFragment.title() = requireView().findViewById<MaterialToolbar>(R.id.mtbTitle).title?.toString()
    private fun PropositionFragment.button(id: Int) = requireView().findViewById<View>(id)
    /**
     * Matches hail_id followed by a comma so that, for example, id 12 does not also match a body
     * for 123.
     */
    private fun answers(id: Long) = requests("POST /hail/resa/response {").filter { it.contains("\"hail_id\":$id,") }

    @Test
    fun aPushedProposalOpensByItselfAndOnceAcceptedIsADriversRide() {
        val ride = Rides.book(extra = """, "waypoints": [{"id": 9101, "lat": 48.682, "lng": 6.18, "name": "Pharmacie Saint-Jean"}]""")
        proposal(ride)
        val screen = shown()
        assertEquals("Course proposée n°${ride.id}", screen.title())
        assertEquals("Gare de Nancy", screen.text(R.id.textView15))
        assertEquals("CHRU Brabois", screen.text(R.id.textView16))
        val stop = screen.requireView().findViewById<ViewGroup>(R.id.linearLayoutCompat).getChildAt(0)
        // The waypoint row uses data binding, and executing pending bindings makes its text
        // readable right away.
        DataBindingUtil.getBinding<ViewDataBinding>(stop)!!.executePendingBindings()
        assertEquals("Pharmacie Saint-Jean", stop.findViewById<TextView>(R.id.textView15).text.toString())

        tap(screen.button(R.id.materialButton))
        // Accepting switches to MyResaFragment. It then yields exactly one accepted_by_taxi
        // answer, a TO_AFFECTED ride, the assignment snackbar and an ack.
        await("my rides") { main.myFlotteMenu.fragmentShow is MyResaFragment }
        assertEquals("""POST /hail/resa/response {"hail_id":${ride.id},"status":"accepted_by_taxi"}""", answers(ride.id).single())
        await("the ride stored as mine") { stored(ride.id)?.state == ResaState.TO_AFFECTED }
        assertTrue(StandIns.snackbars(main).contains("La course ${ride.id} vous est attribuée."))
        assertTrue(requests("POST /hail/resa/ack").any { it.contains("${ride.id}") })
    }

    @Test
    fun aDeclinedProposalLeavesTheListForTheNextOneAndTheLastClosesTheScreen() {
        val first = Rides.book()
        val second = Rides.book()
        // first is stored as TO_PROPOSITION with dispatch ending 20 s from now, so it is still
        // open and is answered before the pushed second.
        Rides.store(first, ResaState.TO_PROPOSITION) { dateEndDispatch = java.util.Date(System.currentTimeMillis() + 20000) }
        proposal(second)
        val screen = shown()
        await("the first to answer") { screen.title().orEmpty().endsWith("${first.id}") }

        tap(screen.button(R.id.materialButton2))
        await("the next proposal") { screen.title().orEmpty().endsWith("${second.id}") }
        assertNull(stored(first.id))
        // Declining removes the local ride and posts exactly one declined_by_taxi answer.
        assertTrue(answers(first.id).single().contains("declined_by_taxi"))

        tap(screen.button(R.id.materialButton2))
        await("the screen closed") { main.myFlotteMenu.fragmentShow == null }
        assertNull(stored(second.id))
    }

    @Test
    fun aProposalPushedAfterTheListWasEmptiedOpensByItselfAndStays() {
        proposal(Rides.book())
        tap(shown().button(R.id.materialButton2))
        await("the screen closed") { main.myFlotteMenu.fragmentShow == null }

        val next = Rides.book("broadcast")
        proposal(next)
        val screen = shown()
        await("the proposal") { screen.title().orEmpty().endsWith("${next.id}") }
        // Sleeps and then idles so delayed main-looper work has run. The same fragment instance
        // must still be shown, which proves the screen stays and does not just open briefly.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.myFlotteMenu.fragmentShow === screen)
    }

    @Test
    fun aBroadcastAnswerWaitsForTheAssignmentAndCanBeWithdrawn() {
        val ride = Rides.book("broadcast")
        proposal(ride)
        val screen = shown()
        // A broadcast proposal labels accept Je prends. Answering stores TO_AWAITING_ASSIGNMENT
        // and swaps the accept button for materialButton3 while the screen stays open.
        await("the broadcast") { screen.text(R.id.materialButton) == "Je prends" }
        tap(screen.button(R.id.materialButton))
        await("the answer waiting") { stored(ride.id)?.state == ResaState.TO_AWAITING_ASSIGNMENT && answers(ride.id).isNotEmpty() }
        await("the waiting shown") { screen.button(R.id.materialButton3).isShown && !screen.button(R.id.materialButton).isShown }
        assertTrue(main.myFlotteMenu.fragmentShow === screen)

        tap(screen.button(R.id.materialButton3))
        await("the withdrawal") { requests("POST /hail/resa/response/cancel").any { it.contains("${ride.id}") } }
        // Withdrawing posts to response/cancel and returns the ride to TO_PROPOSITION.
        await("proposed again") { stored(ride.id)?.state == ResaState.TO_PROPOSITION }
    }

    @Test
    fun aRideTheServerGaveToAnotherDriverIsDropped() {
        val ride = Rides.book()
        // A supervision naming driver 43 is posted before the proposal arrives, so accepting ends
        // with the ride dropped and the not-assigned snackbar.
        Rides.post("hail/resa/supervision", """{"hail_id": ${ride.id}, "affected_driver_id": [43]}""")
        proposal(ride)
        tap(shown().button(R.id.materialButton))
        await("the menu") { main.myFlotteMenu.fragmentShow == null && stored(ride.id) == null }
        assertTrue(StandIns.snackbars(main).contains("La course ${ride.id} ne vous est pas attribuée."))
    }

    @Test
    fun aSupervisorAssignsTheRideToTheDriversHePicks() {
        val ride = Rides.book(extra = """, "dispatch_options": {"timeout_seconds": 60, "supervisor_timeout_seconds": 90}""")
        val drivers = """[{"id": 43, "first_name": "Luc", "last_name": "Bernard"}, {"id": 44, "first_name": "Anne", "last_name": "Petit"}]"""
        // Supervision comes on its own event and wraps the ride with drivers_affected. The screen
        // then offers Envoyer and hides the decline button.
        Rides.push(main, AblyDataService.hailResaSuperVisor, JsonParser.parseString("""{"resa": $ride, "drivers_affected": $drivers}"""))
        val screen = shown()
        await("the supervision") { screen.title() == "Supervision course n°${ride.id}" }
        assertEquals("Envoyer", screen.text(R.id.materialButton))
        assertEquals(View.GONE, screen.button(R.id.materialButton2).visibility)

        val list = screen.requireView().findViewById<ViewGroup>(R.id.llContentSuperVision)
        (list.getChildAt(0) as SwitchCompat).isChecked = true
        tap(screen.button(R.id.materialButton))
        await("the assignment") { requests("POST /hail/resa/supervision").isNotEmpty() && stored(ride.id) == null }
        assertEquals("""POST /hail/resa/supervision {"hail_id":${ride.id},"affected_driver_id":[43]}""", requests("POST /hail/resa/supervision").last())
        assertTrue(StandIns.snackbars(main).contains("La course ${ride.id} a été attribuée."))
    }

    @Test
    fun aProposalNotAnsweredInTimeExpiresAndTheScreenCloses() {
        // A timeout_seconds of 10 lets the proposal lapse during the wait. No answer is posted,
        // and both the local ride and the screen go.
        val ride = Rides.book(extra = """, "dispatch_options": {"timeout_seconds": 10}""")
        proposal(ride)
        shown()
        await("the expiry") { stored(ride.id) == null && main.myFlotteMenu.fragmentShow == null }
        assertTrue(answers(ride.id).isEmpty())
    }

    @Test
    fun theEtaAsksTheRouteFromTheCarToThePickup() {
        val location = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Gives the location manager a last GPS fix so the route can start from the car.
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.6921; longitude = 6.2044 })
        // An eta_client of -1 keeps textView22 hidden until materialButton5 asks for the route.
        proposal(Rides.book(extra = """, "eta_client": -1"""))
        val screen = shown()
        assertEquals(View.GONE, screen.button(R.id.textView22).visibility)
        tap(screen.button(R.id.materialButton5))
        // 2.2 km over the ground at the routing stand-in's city speed: 262 s
        await("the estimate") { screen.text(R.id.textView22) == "Client à 4 min" }
        // The route is asked as longitude,latitude pairs, the car's position first and the pickup
        // second.
        assertTrue(StandIns.api.requests().any { it.startsWith("GET /routed-car/route/v1/driving/6.2044,48.6921;6.1748,48.6899") })
    }
}
