package com.brisalor.taxi.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.api.gateWay.GateWayApi
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.manager.ResaLaterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResaLaterFragmentTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    /** A ride no driver has taken yet, sent to the reservation gateway as a dispatcher would. */
    private fun laterRide(place: String) {
        var done = false
        GateWayApi().hailGateWayViewModel.createHail(Resa(source = "dispatch", origin = Location(48.69, 6.18, place, "Nancy", "54000")))
            .observeForever { done = it.success }
        await("the ride created") { done }
    }

    private fun openLater(): RecyclerView {
        val tile = main.myFlotteMenu.getItem(R.id.myfResaLater)
        await("the menu") { tile.hasOnClickListeners() }
        tap(tile)
        await("the later rides") { main.findViewById<View>(R.id.rvResaLater)?.isShown == true }
        return main.findViewById<RecyclerView>(R.id.rvResaLater).apply { measure(0, 0); layout(0, 0, 1080, 10000) }
    }

    private fun RecyclerView.row(place: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvOrigin).text == place }

    @Test
    fun takesALaterRide() {
        laterRide("Musée des Beaux-Arts")
        val list = openLater()
        assertEquals(list.adapter!!.itemCount, App.getSp().getInt(ResaLaterManager.spResaLaterFree, -1))
        tap(list.row("Musée des Beaux-Arts")!!.findViewById(R.id.mbtTake))
        await("the answer") { StandIns.api.requests().any { it.startsWith("POST /hail/resa/later/answer") } }
        await("the list reloaded") { list.isShown && list.apply { measure(0, 0); layout(0, 0, 1080, 10000) }.row("Musée des Beaux-Arts") == null }
    }
}
