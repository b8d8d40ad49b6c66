/*
 * Checks the stations screen reached from the stations tile. The tests cover the header lines with
 * the driver's sector and station ranks, the two station rows, and how a row shows its hours and
 * average wait depending on the custom-stations setting. `open` waits until rvFeed is shown before
 * returning it. `row` searches only the rows currently attached to the list, so every lookup is
 * wrapped in await until binding has finished.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.`object`.manager.SettingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22, stations: menu_stations → StationFragment (GET /station/list): the stations and the driver's ranks. */
@RunWith(RobolectricTestRunner::class)
class StationFragmentTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    private fun open(): RecyclerView {
        StandIns.clickTile(main, R.id.menu_stations)
        await("the stations") { main.findViewById<View>(R.id.rvFeed)?.isShown == true }
        return main.findViewById(R.id.rvFeed)
    }

    /**
     * Reads a TextView anywhere in the activity and returns its text as a plain String.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Returns null instead of throwing when no attached row has that title, so it can be polled
     * inside await.
     */
    private fun RecyclerView.row(name: String): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.stationTitle).text == name }

    @Test
    fun showsTheStationsAndTheDriversRanks() {
        val list = open()
        assertEquals("Position dans le secteur : 2", text(R.id.tvSectorStation))
        assertEquals("Secteur Nancy Centre : position 3", text(R.id.tvPositionSector))
        assertEquals("Station Place Stanislas : position 1", text(R.id.tvPositionStation))
        // Rows bind after the list becomes visible, so both titles are awaited before the item
        // count is asserted.
        await("the stations bound") { list.row("Gare de Nancy") != null && list.row("Place Stanislas") != null }
        assertEquals(2, list.adapter!!.itemCount)
        // With the default configuration, a row does not show its uptime line.
        assertFalse(list.row("Place Stanislas")!!.findViewById<View>(R.id.stationUptime).isShown)
    }

    @Test
    fun withoutCustomStationsEachStationShowsItsHoursAndWait() {
        // The setting is written before the screen opens, so the list is built with custom
        // stations off. Mutating the config and assigning it back stores the change.
        SettingManager().apply { appDriverConfig = appDriverConfig.apply { isStationCustom = false } }
        val list = open()
        await("the stations bound") { list.row("Place Stanislas") != null }
        val stanislas = list.row("Place Stanislas")!!
        // "Ferme dans 3h00" is the closing-time text this station is expected to produce.
        assertEquals("Ferme dans 3h00", stanislas.findViewById<TextView>(R.id.stationUptime).text.toString())
        assertTrue(stanislas.findViewById<View>(R.id.stationAverage).isShown)
        // Only one of the two stations shows an average wait, so the average view depends on each
        // station's own data.
        assertFalse(list.row("Gare de Nancy")!!.findViewById<View>(R.id.stationAverage).isShown)
    }
}
