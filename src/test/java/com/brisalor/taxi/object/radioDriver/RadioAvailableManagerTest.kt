/*
 * Tests the radio availability tile and the reasons that keep the driver off the radio: a manual
 * toggle, a failed call, a penalty, the home perimeter, a silent taximeter and a supervisor
 * without a car. The state is read from an int preference. Each change is expected as a GET
 * /hail/disable with a reason, or as a GET /hail/enable. `open` waits until the state settles
 * after start-up, then sets `mark` so that `radioCalls` returns only the calls a test makes. A
 * test that needs start-up calls sets mark itself before openMain.
 */
package com.brisalor.taxi.`object`.radioDriver

import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.shared.entities.Home
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.resa.PenaltyHail
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.view.Item
import com.brisalor.taxi.`object`.taximetre.TaxiMeterStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 18: the radio availability tile, and the penalty, home and taximeter reasons that take the radio away. */
@RunWith(RobolectricTestRunner::class)
class RadioAvailableManagerTest {
    private var mark = 0

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
    }

    /** Opens the main screen and lets the start-up restore land, clearing a penalty another test's cancelled ride may have left. */
    private fun open(): MainActivity = StandIns.openMain().also {
        StandIns.clearPrompts(it)
        // The penalty is cleared before waiting, so the state can settle on available or
        // supervisor-only.
        PenaltyManager().penaltyRadio(null)
        await("the radio settled") { state() == RadioAvailableManager.stateAvailable || state() == RadioAvailableManager.stateSuperVisorOnly }
        mark = StandIns.api.requests().size
    }

    /**
     * Reads -1 when no state has been stored yet.
     */
    private fun state() = App.getSp().getInt(RadioAvailableManager.spStateRadioDriver, -1)
    private fun radioCalls() = StandIns.api.requests().drop(mark).filter { it.startsWith("GET /hail/") }
    private fun MainActivity.tile(): Item = myFlotteMenu.getItem(R.id.menu_available)

    /**
     * Returns the most recent showing AlertDialog whose message matches the text, and throws if
     * there is none.
     */
    private fun dialog(text: String): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .last { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }

    /**
     * Answering means tapping the tile and then confirming the dialog whose message is the given
     * string.
     */
    private fun MainActivity.answer(question: Int) {
        tap(tile())
        dialog(getString(question)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theTileSwitchesTheRadioOffAndBackOn() {
        val main = open()
        // The progress bar is checked while this block holds the api object's lock. The resulting
        // state is awaited only after the lock is released.
        synchronized(StandIns.api) {
            main.answer(R.string.menu_confirm_indispo)
            await("the call under way") { main.tile().isProgressBarVisible }
        }
        await("the radio off") { state() == RadioAvailableManager.stateUnavailable }
        // Exactly one radio call is made, with reason manual.
        assertEquals(listOf("GET /hail/disable?reason=manual"), radioCalls())
        assertEquals(main.getString(R.string.menu_atlantis_available_off), main.tile().getTitle())
        assertFalse(main.tile().isProgressBarVisible)

        main.answer(R.string.menu_confirm_dispo)
        await("the radio on") { state() == RadioAvailableManager.stateAvailable }
        assertEquals("GET /hail/enable", radioCalls().last())
        assertEquals(main.getString(R.string.menu_atlantis_available), main.tile().getTitle())
    }

    @Test
    fun aRefusedCallLeavesTheRadioAsItWas() {
        val main = open()
        // With the base URL on a local address the call fails. The progress-bar preference turning
        // false marks the end of the attempt.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:1/").commit()
        main.answer(R.string.menu_confirm_indispo)
        // The default is true, so a missing key does not end the wait early.
        await("the failure") { !App.getSp().getBoolean(RadioAvailableManager.spRadioProgressBar, true) }
        assertEquals(RadioAvailableManager.stateAvailable, state())
        assertFalse(main.tile().isProgressBarVisible)
        App.getSp().edit().putString("tagUrlRetrofit", StandIns.api.url()).commit()
        main.answer(R.string.menu_confirm_indispo)
        await("the retry") { state() == RadioAvailableManager.stateUnavailable }
        main.answer(R.string.menu_confirm_dispo)
        await("the radio on") { state() == RadioAvailableManager.stateAvailable }
    }

    @Test
    fun whileBlockedTheTileSaysWhyAndCallsNothing() {
        val main = open()
        // The penalty end is given as a "yyyy-MM-dd HH:mm:ss" string. The dialog shows its time as
        // HH:mm and its day as dd/MM/yyyy.
        PenaltyManager().penaltyRadio(PenaltyHail("2099-01-01 10:30:00"))
        await("the penalty") { state() == RadioAvailableManager.statePenalty }
        assertEquals(main.getString(R.string.menu_atlantis_penalty), main.tile().getTitle())
        val calls = radioCalls().size
        tap(main.tile())
        dialog(main.getString(R.string.menu_confirm_penalty, "10:30", "01/01/2099")).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the penalty dialog must not make any radio call.
        assertEquals(calls, radioCalls().size)
        assertEquals(RadioAvailableManager.statePenalty, state())
        PenaltyManager().penaltyRadio(null)
        await("the radio back") { state() == RadioAvailableManager.stateAvailable }
    }

    @Test
    fun aPenaltyOutranksTheHomeAndTheHomeHoldsOnceItEnds() {
        open()
        val home = CheckPerimeterHomeDriverManager(Home(48.6843, 6.1871, 500))
        // This position inside the home perimeter turns the radio off with reason home.
        home.updatePosition(Location("gps").apply { latitude = 48.6845; longitude = 6.1870 })
        await("off at home") { state() == RadioAvailableManager.statePerimeterHomeDriver }
        PenaltyManager().penaltyRadio(PenaltyHail("2099-01-01 10:30:00"))
        await("off for the penalty") { state() == RadioAvailableManager.statePenalty }
        PenaltyManager().penaltyRadio(null)
        await("off at home again") { state() == RadioAvailableManager.statePerimeterHomeDriver }
        // The order shows the penalty taking over from home, and home taking over again once the
        // penalty is lifted.
        assertEquals(listOf("GET /hail/disable?reason=home", "GET /hail/disable?reason=penalty", "GET /hail/disable?reason=home"), radioCalls())
        home.updatePosition(Location("gps").apply { latitude = 48.7000; longitude = 6.2000 })
        await("on, away from home") { state() == RadioAvailableManager.stateAvailable }
    }

    @Test
    fun aSilentTaximeterTakesTheRadioUntilItTalks() {
        val meter = TaxiMeterStandIn().switchOn()
        // Setting the taximeter timer to 1 second makes silence detected quickly. `mark` is set
        // before openMain because the disable happens during start-up.
        SettingManager().appDriverConfig = SettingManager().appDriverConfig.apply { timerTaxiMetreUnavailableSec = 1; isHailMaraude = false }
        mark = StandIns.api.requests().size
        val main = StandIns.openMain()
        StandIns.clearPrompts(main)
        PenaltyManager().penaltyRadio(null)
        await("the radio off") { state() == RadioAvailableManager.stateUnavailableTaxiMetre }
        assertTrue(radioCalls().contains("GET /hail/disable?reason=taximetre"))
        tap(main.tile())
        dialog(main.getString(R.string.menu_confirm_taxi_metre_disconnect)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        meter.acceptConnection()
        meter.send(1)
        // The meter is settled on each poll until its message brings the radio back.
        await("the radio on") { meter.settle(1); state() == RadioAvailableManager.stateAvailable }
        assertEquals("GET /hail/enable", radioCalls().last())
    }

    @Test
    fun aSupervisorWithoutACarIsKeptOffTheRadio() {
        val car = DriverManager().getDriver().car
        // The car is saved so it can be put back later. The driver is stored without a car before
        // the screen opens.
        DriverManager().setDriver(DriverManager().getDriver().apply { this.car = null })
        // `open` moves `mark` past start-up, so this separate index keeps the supervisor disable
        // call that start-up makes.
        val start = StandIns.api.requests().size
        val main = open()
        assertEquals(RadioAvailableManager.stateSuperVisorOnly, state())
        assertTrue(StandIns.api.requests().drop(start).contains("GET /hail/disable?reason=supervisorOnly"))
        tap(main.tile())
        dialog(main.getString(R.string.menu_confirm_super_visor)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        DriverManager().setDriver(DriverManager().getDriver().apply { this.car = car })
        // The state is refreshed explicitly after the car is restored.
        RadioAvailableManager().refreshStateRadio()
        await("on with a car") { state() == RadioAvailableManager.stateAvailable }
    }
}
