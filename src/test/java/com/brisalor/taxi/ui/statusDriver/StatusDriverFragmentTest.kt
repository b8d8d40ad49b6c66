/*
 * Opens the restored main screen with no stored rides and drives the itemStatusTaxi tile, reading
 * the status from StatusDriverManager and the POST /taxi/status calls made after setUp. Tapping
 * the tile shows a dialog offering the other status: the positive button sends the change and sets
 * the tile's title, while the negative one closes the screen with nothing sent. A stored ride in
 * progress or on board makes the status occupied, and then the tile, or a status screen already
 * open, answers with a snackbar and closes.
 */
package com.brisalor.taxi.ui.statusDriver

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.StatusDriverManager
import com.brisalor.taxi.`object`.menu.view.Item
import com.brisalor.taxi.service.openMainRestored
import com.brisalor.taxi.service.rides
import com.brisalor.taxi.service.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 19: the driver's free/occupied status from the itemStatusTaxi tile, refused while a ride is started. */
@RunWith(RobolectricTestRunner::class)
class StatusDriverFragmentTest {
    private lateinit var main: MainActivity
    private var mark = 0

    @Before
    fun setUp() {
        main = openMainRestored().get()
        StandIns.clearPrompts(main)
        // rides other tests left started on the shared stand-in come back with the restore: this driver has none
        await("no ride left") { rides { delete() }; Thread.sleep(300); rides { size() } == 0 }
        // Taken after the cleanup, so statusCalls() holds only this test's calls.
        mark = StandIns.api.requests().size
    }

    private fun status() = StatusDriverManager(App.get()).status
    private fun statusCalls() = StandIns.api.requests().drop(mark).filter { it.startsWith("POST /taxi/status") }
    private fun tile(): Item = main.myFlotteMenu.getItem(R.id.itemStatusTaxi)

    private fun openStatus(): StatusDriverFragment {
        tap(tile())
        await("the status screen") { (main.myFlotteMenu.fragmentShow as? StatusDriverFragment)?.view != null }
        return main.myFlotteMenu.fragmentShow as StatusDriverFragment
    }

    /**
     * The newest showing AlertDialog whose message is the given string, or null when none is
     * shown.
     */
    private fun dialog(message: Int): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == main.getString(message) }

    @Test
    fun aFreeDriverGoesOccupied() {
        await("free") { status() == "free" && tile().getTitle() == main.getString(R.string.fragment_driver_status_dialog_free_title) }
        openStatus()
        // The click and the wait for the progress bar hold the lock on StandIns.api, so any code
        // needing that lock waits until the progress bar has been seen.
        synchronized(StandIns.api) {
            dialog(R.string.fragment_driver_status_dialog_occupied_message)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await("the call under way") { tile().isProgressBarVisible }
        }
        await("occupied") { status() == "occupied" && main.myFlotteMenu.fragmentShow == null }
        // Exactly one call was made, with the new status in its body.
        assertEquals(listOf("""POST /taxi/status {"status":"occupied"}"""), statusCalls())
        assertEquals(main.getString(R.string.fragment_driver_status_dialog_occupied_title), tile().getTitle())
        assertFalse(tile().isProgressBarVisible)
    }

    @Test
    fun anOccupiedDriverWhoSaysNoStaysOccupied() {
        // Set in the manager directly, so the dialog offers going free.
        StatusDriverManager(App.get()).status = "occupied"
        openStatus()
        dialog(R.string.fragment_driver_status_dialog_free_message)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
        assertEquals("occupied", status())
        assertTrue(statusCalls().isEmpty())
    }

    @Test
    fun theStatusIsRefusedWhileARideIsStarted() {
        // No tap is needed here, because storing the ride alone makes the status occupied.
        store(Resa(id = 990101, state = ResaState.IN_PROGRESS))
        await("occupied by the ride") { status() == "occupied" }
        tap(tile())
        await("the refusal") { StandIns.snackbars(main).contains(main.getString(R.string.fragment_driver_status_error_resa)) }
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
        // The refusal comes without the dialog.
        assertEquals(null, dialog(R.string.fragment_driver_status_dialog_free_message))
        assertTrue(statusCalls().isEmpty())
    }

    @Test
    fun aRideStartedWhileTheScreenIsOpenClosesIt() {
        openStatus()
        // A ride stored while the screen is open is enough, and ON_BOARD counts as started too.
        store(Resa(id = 990102, state = ResaState.ON_BOARD))
        await("the refusal") { StandIns.snackbars(main).contains(main.getString(R.string.fragment_driver_status_error_resa)) }
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
    }
}
