/*
 * Opens the seat screen from the mfiSeat tile and checks three things: the count shown, the POST
 * /taxi/seats calls made from it and the count SeatsManager stores. open() records how many API
 * requests exist at that moment, and seatCalls() looks only at later ones, so earlier traffic on
 * the shared server is not counted. One test first sends to an unreachable base URL to see the
 * screen hold its buttons and keep the stored count. Another removes the driver's car to see the
 * tile answer with a dialog instead of a screen.
 */
package com.brisalor.taxi.fragment

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 20: the seats left in the car, from the mfiSeat tile. */
@RunWith(RobolectricTestRunner::class)
class SeatAvailableFragmentTest {
    private var mark = 0

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
    }

    /**
     * Prompts are cleared before the mark is taken, so requests they cause fall before it.
     */
    private fun open(): MainActivity = StandIns.openMain().also { StandIns.clearPrompts(it); mark = StandIns.api.requests().size }
    private fun seatCalls() = StandIns.api.requests().drop(mark).filter { it.startsWith("POST /taxi/seats") }

    private fun MainActivity.seats(): SeatAvailableFragment {
        tap(myFlotteMenu.getItem(R.id.mfiSeat))
        await("the seats screen") { (myFlotteMenu.fragmentShow as? SeatAvailableFragment)?.view != null }
        return myFlotteMenu.fragmentShow as SeatAvailableFragment
    }

    private fun SeatAvailableFragment.shown() = binding!!.tvSeat.text.toString()

    @Test
    fun theDriverSetsTheSeatsLeft() {
        val main = open()
        val seats = main.seats()
        assertEquals("4", seats.shown())
        tap(seats.binding!!.ivPlus)
        assertEquals("5", seats.shown())
        tap(seats.binding!!.mbValidate)
        await("back to the menu") { main.myFlotteMenu.fragmentShow == null }
        assertEquals(listOf("""POST /taxi/seats {"seats_available":5}"""), seatCalls())
        assertEquals(5, SeatsManager().getSeatAvailable())
        assertTrue(StandIns.snackbars(main).contains("Le nombre de place disponible a été mis a jour"))
    }

    @Test
    fun theCountStopsAtZero() {
        // Starting from 1, two taps on minus give 1 → 0 → 0, since the count does not go below
        // zero.
        SeatsManager().setSeatAvailable(1)
        val seats = open().seats()
        repeat(2) { tap(seats.binding!!.ivMinus) }
        assertEquals("0", seats.shown())
    }

    @Test
    fun whileSendingTheButtonsWaitAndAFailureKeepsTheStoredCount() {
        val main = open()
        val seats = main.seats()
        // Points the client at port 1 on the local host, where the call fails.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:1/").commit()
        tap(seats.binding!!.ivMinus)
        tap(seats.binding!!.mbValidate)
        tap(seats.binding!!.ivMinus)
        tap(seats.binding!!.mbValidate)
        // From 4, the first minus gives 3 and the validate starts sending. The second minus and
        // validate, made while that send is under way, change nothing, so 3 is shown.
        assertEquals("3", seats.shown())
        await("the error") { StandIns.snackbars(main).contains(main.getString(R.string.error)) }
        // The failed send leaves the stored count at 4 and the seat screen still open.
        assertEquals(4, SeatsManager().getSeatAvailable())
        assertEquals(seats, main.myFlotteMenu.fragmentShow)
        App.getSp().edit().putString("tagUrlRetrofit", StandIns.api.url()).commit()
        tap(seats.binding!!.mbValidate)
        await("the seats sent") { SeatsManager().getSeatAvailable() == 3 }
        // The failed send never reached the test server, so the single recorded call is the retry
        // with 3.
        assertEquals(listOf("""POST /taxi/seats {"seats_available":3}"""), seatCalls())
    }

    @Test
    fun withoutACarTheTileOnlyExplains() {
        val car = DriverManager().getDriver().car
        DriverManager().setDriver(DriverManager().getDriver().apply { this.car = null })
        val main = open()
        tap(main.myFlotteMenu.getItem(R.id.mfiSeat))
        // Takes the last AlertDialog still showing, which is the one the tap opened.
        val info = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        assertEquals(main.getString(R.string.menu_confirm_super_visor), info.findViewById<TextView>(android.R.id.message)!!.text.toString())
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the click's queued main-thread work before checking that no screen opened.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, main.myFlotteMenu.fragmentShow)
        DriverManager().setDriver(DriverManager().getDriver().apply { this.car = car })
        RadioAvailableManager().refreshStateRadio() // the car-less start took the radio; give it back on the shared stand-in
        await("the radio back") { StandIns.api.requests().drop(mark).contains("GET /hail/enable") }
    }
}
