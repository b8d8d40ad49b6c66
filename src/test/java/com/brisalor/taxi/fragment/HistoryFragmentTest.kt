/*
 * Checks the history screen against rides ended on the test server. EndedRide.create makes each
 * ride, then the screen is opened through Screens.history. The tests read the POST /hail/history
 * bodies for the requested date, and the rows for ids, places, payment, toll and folding. Counting
 * history calls before acting lets a test tell the call it caused from earlier ones.
 */
package com.brisalor.taxi.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.adapter.HistoryResaAdapter
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.history
import com.brisalor.taxi.fragment.Screens.loaded
import com.brisalor.taxi.fragment.Screens.row
import com.brisalor.taxi.fragment.Screens.snackbar
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @Before
    fun setUp() = StandIns.setUp()

    private fun historyBodies() = StandIns.api.requests().filter { it.startsWith("POST /hail/history") }

    @Test
    fun theHistoryTileListsTheRidesEndedToday() {
        val main = Screens.main()
        val id = EndedRide.create()
        // Taken before opening, so drop(calls).single() proves that opening made exactly one
        // history call.
        val calls = historyBodies().size
        val history = main.history()

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date())
        // Opening asks for today's date in yyyy-MM-dd.
        assertTrue(historyBodies().drop(calls).single().contains("\"date\":\"$today"))
        assertEquals(View.VISIBLE, history.find<RecyclerView>(R.id.rvHistory).visibility)
        val row = history.row(id)
        assertEquals("Course n°$id", row.tvHailId.text.toString())
        assertEquals("Gare de Nancy", row.tvOrigin.text.toString())
        assertEquals("CHRU Brabois", row.tvDestination.text.toString())
    }

    @Test
    fun anotherDayPickedFromTheDateItemIsLoadedAndAnEmptyDayShowsTheEmptyState() {
        val history = Screens.main().history()
        val calls = Screens.historyCalls()

        // The date item sits in the toolbar menu. The picker's months are zero-based, so 2 is
        // March and the request asks for 2021-03-14.
        history.find<MaterialToolbar>(R.id.mtTitle).menu.performIdentifierAction(R.id.ivDate, 0)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2021, 2, 14)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for a history call past the count taken before the date was picked.
        history.loaded(calls)

        assertTrue(historyBodies().last().contains("\"date\":\"2021-03-14"))
        assertEquals(View.VISIBLE, history.find<View>(R.id.tvEmptyStateHistory).visibility)
        assertEquals(View.GONE, history.find<View>(R.id.rvHistory).visibility)
        // An empty day shows the empty state without any snackbar.
        assertNull(history.requireActivity().snackbar())
    }

    @Test
    fun ridesAreListedInTheOrderTheyWereBooked() {
        val main = Screens.main()
        // Booked 20 and 100 minutes ago, so the earlier-booked ride must come first.
        val later = EndedRide.create(minutesAgo = 20)
        val earlier = EndedRide.create(minutesAgo = 100)
        val ids = (main.history().find<RecyclerView>(R.id.rvHistory).adapter as HistoryResaAdapter).currentList.map { it.resa.id }
        // A missing id gives −1 from indexOf, which fails the range check as well.
        assertTrue(ids.indexOf(earlier) in 0 until ids.indexOf(later))
    }

    @Test
    fun aRowNamesThePaymentShowsTheTollAndOffersCpamForAnUntreatedCpamRide() {
        val main = Screens.main()
        val id = EndedRide.create(tollPrice = 2.5)
        val row = main.history().row(id)
        // The bill made by EndedRide (31.2 paid by CPAM) and the 2.5 toll given here.
        assertEquals("CPAM : 31.2 €", row.textView12.text.toString())
        assertEquals("Péage : 2.5 €", row.textView14.text.toString())
        assertEquals(main.getString(R.string.item_history_add_cpam), row.btCancel2.text.toString())
        assertTrue(row.btCancel2.isShown && row.btCancel2.isEnabled)
        assertEquals(main.getString(R.string.item_history_add_file), row.btOnBoard.text.toString())
    }

    @Test
    fun tappingARowFoldsItsDetailsAway() {
        val main = Screens.main()
        val id = EndedRide.create()
        val row = main.history().row(id)
        assertEquals(View.VISIBLE, row.constraintLayout25.visibility)
        StandIns.tap(row.materialCardView)
        // Applies the pending data-binding changes so the new visibilities are set before they are
        // checked.
        row.executePendingBindings()
        assertEquals(View.GONE, row.constraintLayout25.visibility)
        assertEquals(View.GONE, row.constraintLayout18.visibility)
    }
}
