/*
 * Books a ride two hours ahead through GateWayApi's hail view model, then opens the future rides
 * tile. It checks that the list, loaded by GET hail/resa/futurs, shows the booked origin, with one
 * row per adapter item.
 */
package com.brisalor.taxi.ui.resaFutur

import com.brisalor.taxi.StandIns.rows
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.api.gateWay.GateWayApi
import com.brisalor.taxi.model.resa.Resa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Job 14: future rides (menu_resa_futur → ResaFuturFragment: GET hail/resa/futurs, read-only). */
@RunWith(RobolectricTestRunner::class)
class ResaFuturFragmentTest {

    @Test
    fun listsTheFutureRides() {
        StandIns.setUp()
        StandIns.logIn()
        val main = StandIns.openMain()
        var created = false
        // 7200000 ms is two hours after now, so the ride counts as a future one.
        GateWayApi().hailGateWayViewModel.createHail(Resa(source = "dispatch", date = Date(System.currentTimeMillis() + 7200000),
            origin = Location(48.69, 6.18, "Opéra de Nancy", "Nancy", "54000"))).observeForever { created = it.success }
        await("the ride booked") { created }
        StandIns.clickTile(main, R.id.menu_resa_futur)
        await("the future rides") { main.findViewById<View>(R.id.rvResaFutur)?.isShown == true }
        assertTrue(StandIns.api.requests().any { it.startsWith("GET /hail/resa/futurs") })
        val list = main.findViewById<RecyclerView>(R.id.rvResaFutur)
        // Re-read on each poll, since rows appear only once the list has loaded and bound them.
        fun origins() = list.rows().map { it.findViewById<TextView>(R.id.tvOrigin).text.toString() }
        await("the booked ride listed") { origins().contains("Opéra de Nancy") }
        assertEquals(list.adapter!!.itemCount, origins().size)
    }
}
