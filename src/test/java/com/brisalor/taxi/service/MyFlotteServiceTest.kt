/*
 * Feeds simulated GPS fixes to the LocationManager while MainActivity is open. It checks the POST
 * /vehicle/coordinates reports the app sends, the on-spot question when a started ride's pick-up
 * is reached, and the radio going off inside the home perimeter. fix advances the Robolectric
 * clock 11 s before each location and stamps it with the current wall and elapsed time. It then
 * idles the main looper, so the location listener runs at once. storeStarted waits for the
 * started-ride LiveData to include the first stored ride and then 300 ms more, so the fix that
 * follows sees the rides.
 */
package com.brisalor.taxi.service

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.brisalor.taxi.App
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.radioDriver.PenaltyManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.brisalor.shared.entities.Location as Place

/** Job 6: GPS fixes from MyFlotteService go out as position reports and bring the driver on spot. */
@RunWith(RobolectricTestRunner::class)
class MyFlotteServiceTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private var mark = 0

    @Before
    fun setUp() {
        controller = openMainRestored()
        main = controller.get()
        mark = StandIns.api.requests().size
    }

    private fun fix(lat: Double, lng: Double) {
        // Consecutive fixes are 11 s apart on the simulated clock, so none is treated as arriving
        // at the same instant as the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both timestamps come from the shifted clocks, so each fix is as fresh as the clock
            // the app reads.
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Runs the listener and any posted main-thread work before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun requests() = StandIns.api.requests().drop(mark)

    /**
     * The space after the path keeps only coordinate reports; the JSON body is whatever follows
     * "coordinates ".
     */
    private fun reports(): List<JsonObject> = requests().filter { it.startsWith("POST /vehicle/coordinates ") }
        .map { JsonParser.parseString(it.substringAfter("coordinates ")).asJsonObject }

    /** Stores rides and waits until the app's started-ride lists (service and destinations) have them. */
    private fun storeStarted(vararg resas: Resa) {
        resas.forEach { store(it) }
        var seen = false
        // Only the first ride's id is checked; the other rides are stored in the same pass before
        // it.
        ResaViewModelBdd(App.get()).resaListStarted.observeForever { list -> seen = list.any { it.id == resas[0].id } }
        await("the started rides") { seen }
        // A fixed 300 ms of real time lets the other observers of the started rides catch up,
        // since nothing here can be awaited directly.
        val settled = System.currentTimeMillis() + 300
        await("the other lists") { System.currentTimeMillis() > settled }
    }

    @Test
    fun theFirstFixIsReportedWithTheStartedRidesAndTheAppStatus() {
        // One on-board ride and one ride still in proposition; the report below lists only 9401,
        // so a proposed ride does not count as started.
        storeStarted(Resa(id = 9401, state = ResaState.ON_BOARD), Resa(id = 9402, state = ResaState.TO_PROPOSITION))
        fix(48.7000, 6.2000)
        await("the report") { reports().isNotEmpty() }
        val report = reports().single()
        // Compared within 1e-9 because the latitude goes through JSON as a double.
        assertEquals(48.7, report.getAsJsonObject("location").get("lat").asDouble, 1e-9)
        assertEquals("[9401]", report.get("resa_ids").toString())
        // The first report is saved and carries the app status; later reports do neither, as the
        // next test checks.
        assertEquals(true, report.get("save_position").asBoolean)
        assertEquals("FG", report.get("status").asString)
    }

    @Test
    fun aFixIsReportedAgainOnlyOnceTheCarHasMoved() {
        fix(48.7000, 6.2000)
        // 0.00004° of latitude is about 4.4 m, too little movement for a new report. 48.7010 is
        // about 111 m from the first fix and is reported.
        fix(48.70004, 6.2000)
        fix(48.7010, 6.2000)
        await("the second report") { reports().size >= 2 }
        assertEquals(listOf(48.7, 48.701), reports().map { it.getAsJsonObject("location").get("lat").asDouble })
        // The second report is not saved and carries no status field.
        assertFalse(reports()[1].get("save_position").asBoolean)
        assertFalse(reports()[1].has("status"))
    }

    @Test
    fun reachingAStartedRidesPickUpMarksItOnSpot() {
        var hailId: Long? = null
        Api().resa().createMaraude(Place(48.70, 6.20).apply { name = "Rue test" }).observeForever { hailId = it?.hailId }
        await("a ride of the driver's own") { hailId != null }
        storeStarted(Resa(id = hailId, state = ResaState.IN_PROGRESS, origin = Place(48.7100, 6.2000).apply { name = "Gare" }))
        // The first fix is about 1.1 km south of the pick-up at 48.7100; the second, at 48.7095,
        // is about 56 m from it and should count as reached.
        fix(48.7000, 6.2000)
        fix(48.7095, 6.2000)
        await("the on-spot question") { StandIns.alert(main) != null }
        // Reaching the pick-up also raises notification 7, titled "Sur place".
        val notification = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals("Sur place", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        StandIns.tap(StandIns.alert(main)!!.getButton(DialogInterface.BUTTON_POSITIVE))
        await("the ride on spot") { stored(hailId!!)?.state == ResaState.ON_SPOT }
        // Exactly one on_spot status post: confirming once must not send it twice.
        assertEquals(1, requests().count { it.startsWith("POST /hail/status") && it.contains("on_spot") })
    }

    @Test
    fun aClosedMainScreenIsNoLongerAskedWhenAPickUpIsReached() {
        storeStarted(Resa(id = 990003, state = ResaState.IN_PROGRESS, origin = Place(48.7100, 6.2000).apply { name = "Gare" }))
        // With the activity destroyed, reaching the pick-up should still notify but must not show
        // a dialog.
        controller.pause().stop().destroy()
        fix(48.7000, 6.2000)
        fix(48.7095, 6.2000)
        await("the on-spot notification") { shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(7) != null }
        assertNull(StandIns.alert(main))
    }

    @Test
    fun insideTheHomePerimeterTheRadioGoesOff() {
        // Clears any penalty, so only the position decides the radio state.
        PenaltyManager().penaltyRadio(null)
        // A point the test expects inside the logged-in driver's home perimeter.
        fix(48.6845, 6.1870)
        await("the radio off at home") { requests().any { it.startsWith("GET /hail/disable?reason=home") } }
        await("the state stored") { App.getSp().getInt(RadioAvailableManager.spStateRadioDriver, -1) == RadioAvailableManager.statePerimeterHomeDriver }
        // Back at the first test position, outside the perimeter, so the radio should be enabled
        // again.
        fix(48.7000, 6.2000)
        await("the radio back on the road") { requests().any { it.startsWith("GET /hail/enable") } }
    }
}
