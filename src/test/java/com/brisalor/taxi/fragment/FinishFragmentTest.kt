/*
 * Covers ending the day from the menu_eod tile. The confirmation dialog leads to FinishFragment,
 * which posts driver/logout, clears the session, driver and seats, stops MyFlotteService and
 * starts LoginActivity. setUp empties the ride table and waits until no started ride remains,
 * because a started ride makes the tile warn instead of asking. A failed logout still ends the
 * day, after showing an error.
 */
package com.brisalor.taxi.fragment

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.LoginActivity
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.service.MyFlotteService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** End of day from the menu_eod tile: FinishFragment logs out and returns to the login screen. */
@RunWith(RobolectricTestRunner::class)
class FinishFragmentTest {
    private lateinit var main: MainActivity
    /**
     * Counted again on every read, so tests take a count before acting and compare after.
     */
    private val logouts get() = StandIns.api.requests().count { it.startsWith("POST /driver/logout") }

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        StandIns.clearPrompts(main)
        // The delete runs on its own thread and is joined, so it has finished before the wait
        // below.
        Thread { Bdd.instance().resa.delete() }.apply { start() }.join()
        // Waits for the started-ride LiveData to report an empty list, so the tile asks its
        // question.
        await("no started ride") { main.onClickItemMenuManager.resaViewModelBdd.resaListStarted.value?.isEmpty() == true }
    }

    /** Taps the end-of-day tile; returns the confirmation it asks, if any. */
    private fun askEndOfDay(): AlertDialog? {
        // Clearing the dialog record means only dialogs raised by this tap can match.
        ShadowDialog.reset()
        tap(main.myFlotteMenu.getItem(R.id.menu_eod))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val question = main.getString(R.string.menu_dialog_logout)
        // The dialog is found by its message text; null means no confirmation was asked, as when a
        // ride is started.
        return ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<TextView>(android.R.id.message)?.text == question } as AlertDialog?
    }

    private fun endTheDay() {
        val dialog = askEndOfDay()!!
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        await("the finish screen") { main.myFlotteMenu.fragmentShow is FinishFragment }
    }

    private fun awaitLoginScreen() {
        // Each poll moves the clock 200 ms, so delayed steps of the finish screen get to run until
        // the activity is finishing.
        await("the login screen") { ShadowSystemClock.advanceBy(Duration.ofMillis(200)); main.isFinishing }
        // Order matters: the login screen comes first, then the session, driver and seats are
        // cleared, and the service is stopped.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(SessionManager().isConnected())
        assertNull(DriverManager().driver)
        assertEquals(0, SeatsManager().getSeatAvailable())
        assertEquals(MyFlotteService::class.java.name, shadowOf(main).nextStoppedService.component!!.className)
    }

    @Test
    fun theDayEndsWithALogoutAndTheLoginScreen() {
        val before = logouts
        endTheDay()
        await("the logout") { logouts == before + 1 }
        // An end of day chosen by the driver is not a forced logout.
        assertTrue(StandIns.api.requests().last { it.startsWith("POST /driver/logout") }.contains("\"isForceLogout\":false"))
        awaitLoginScreen()
    }

    @Test
    fun aStartedRideKeepsTheDayOpen() {
        // An ON_BOARD ride counts as started, so the day stays open with the eod_warning snackbar.
        Thread { Bdd.instance().resa.insert(Resa(id = 990001L, state = ResaState.ON_BOARD)) }.apply { start() }.join()
        await("the started ride") { main.onClickItemMenuManager.resaViewModelBdd.resaListStarted.value?.isNotEmpty() == true }
        assertNull(askEndOfDay())
        assertTrue(StandIns.snackbars(main).contains(main.getString(R.string.eod_warning)))
        assertTrue(SessionManager().isConnected())
    }

    @Test
    fun answeringNoKeepsTheDayOpen() {
        val before = logouts
        tap(askEndOfDay()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(main.myFlotteMenu.fragmentShow)
        assertEquals(before, logouts)
        assertTrue(SessionManager().isConnected())
    }

    @Test
    fun aLogoutThatFailsStillEndsTheDayWithAnError() {
        // Pointing the API base at port 9 on localhost makes the logout call fail; the day still
        // ends, after an error snackbar.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        endTheDay()
        await("the error") { StandIns.snackbars(main).contains(main.getString(R.string.error)) }
        awaitLoginScreen()
    }
}
