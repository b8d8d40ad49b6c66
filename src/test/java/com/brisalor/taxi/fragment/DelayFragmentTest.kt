/*
 * Tests reporting a delay: a ride stored IN_PROGRESS shows btDelay in its row of my rides, and
 * that button opens DelayFragment. The counter starts at 5 minutes, moves in steps of 5 and never
 * drops below 5. Sending posts hail/resa/delay. On success the app returns to MyResaFragment and
 * clears the ride's isNeedSendDelay; a refusal keeps the screen and leaves the flag set.
 */
package com.brisalor.taxi.fragment

import android.view.View
import android.widget.TextView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Rides.id
import com.brisalor.taxi.fragment.Rides.myRides
import com.brisalor.taxi.fragment.Rides.requests
import com.brisalor.taxi.fragment.Rides.row
import com.brisalor.taxi.fragment.Rides.stored
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.model.resa.ResaState.IN_PROGRESS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reporting a delay: DelayFragment, from a started ride of my rides (menu_delay tile). */
@RunWith(RobolectricTestRunner::class)
class DelayFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        main = Rides.main()
    }

    private fun openDelay(id: Long): DelayFragment {
        // Opens the list through the menu_delay tile and finds the ride's row in the IN_PROGRESS
        // state; the delay button must be visible there.
        val row = main.myRides(R.id.menu_delay).row(id, IN_PROGRESS)
        assertEquals(View.VISIBLE, row.btDelay.visibility)
        tap(row.btDelay)
        return main.shown()
    }

    private fun DelayFragment.minutes() = find<TextView>(R.id.tvMinute).text.toString()

    @Test
    fun aDelayIsReportedInStepsOfFiveMinutes() {
        val ride = Rides.book(answer = "accepted")
        Rides.store(ride, IN_PROGRESS)
        val delay = openDelay(ride.id)
        // Starting at 5: +5, +5, then −5 leaves 10.
        repeat(2) { tap(delay.find(R.id.ivPlus)) }
        tap(delay.find(R.id.ivMinus))
        assertEquals("10", delay.minutes())
        tap(delay.find(R.id.mbtSend))
        // Both conditions are needed: the screen changes back and the stored ride no longer waits
        // to send its delay.
        await("the delay sent") { main.myFlotteMenu.fragmentShow is MyResaFragment && stored(ride.id)?.isNeedSendDelay == false }
        assertEquals("""POST /hail/resa/delay {"hail_id":${ride.id},"delay":10}""", requests("POST /hail/resa/delay").last())
        assertTrue(StandIns.snackbars(main).contains("Retard signalé"))
    }

    @Test
    fun aDelayNeverGoesUnderFiveMinutesAndARefusedOneKeepsTheScreen() {
        // A copy of a booked ride under id 1, which the server does not hold, so its delay is
        // refused.
        val gone = Rides.book().deepCopy().apply { addProperty("id", 1L) }
        Rides.store(gone, IN_PROGRESS)
        val delay = openDelay(1L)
        // Minus at the floor of 5 leaves 5.
        tap(delay.find(R.id.ivMinus))
        assertEquals("5", delay.minutes())
        tap(delay.find(R.id.mbtSend))
        await("the refusal") { requests("POST /hail/resa/delay").last().contains(""""hail_id":1,""") && delay.find<View>(R.id.mbtSend).isShown }
        assertTrue(main.myFlotteMenu.fragmentShow === delay)
        assertTrue(stored(1L)!!.isNeedSendDelay)
    }
}
