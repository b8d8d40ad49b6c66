/*
 * Robolectric tests of the zones screen. setUp logs in, opens MainActivity, taps the area tile and
 * waits for rvFeed to show. rows() turns each bound row into "name | hours | drivers | incoming",
 * so the assertions compare plain strings. The second test fires the pull-to-refresh listener and
 * counts the GET /areas requests.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22, zones: menu_area → AreaFragment (GET /areas): drivers per state and the areas with their drivers. */
@RunWith(RobolectricTestRunner::class)
class AreaFragmentTest {

    /**
     * Shared by both tests and set in setUp.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        StandIns.clickTile(main, R.id.menu_area)
        // The == true comparison also covers a null view while the fragment is still loading.
        await("the areas") { main.findViewById<View>(R.id.rvFeed)?.isShown == true }
    }

    /** The rows shown, as "name | hours | drivers | incoming". */
    private fun rows(): List<String> = main.findViewById<RecyclerView>(R.id.rvFeed).rows().map { row ->
        listOf(R.id.locationName, R.id.time, R.id.count, R.id.count2).joinToString(" | ") { row.findViewById<TextView>(it).text }
    }

    @Test
    fun showsTheDriversPerStateAndTheAreas() {
        // Rows are bound after the /areas answer, so the test waits for a known row before
        // reading.
        await("the rows bound") { rows().any { it.startsWith("Secteur Nancy Ouest") } }
        val ouest = rows().first { it.startsWith("Secteur Nancy Ouest") }
        // The hours are only checked as two HH:MM values, while the counts must be exactly 1
        // driver and 0 incoming. The row text is the failure message.
        assertTrue(ouest, ouest.matches(Regex("Secteur Nancy Ouest \\| \\d\\d:\\d\\d -> \\d\\d:\\d\\d \\| 1 \\| 0")))
        assertEquals(2, rows().size)
        val states = main.findViewById<ViewGroup>(R.id.llIndicators)
        // The first child of llIndicators holds the count for the first driver state, which must
        // be 1.
        assertEquals("1", (states.getChildAt(0) as TextView).text)
        assertTrue(main.findViewById<MaterialToolbar>(R.id.mtTitle).title.matches(Regex("Zones \\d\\d:\\d\\d")))
    }

    @Test
    fun pullingTheListReloadsTheAreas() {
        // Counts the /areas loads so far, so the refresh must add exactly one.
        val before = StandIns.api.requests().count { it.startsWith("GET /areas") }
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.srlArea)
        // SwipeRefreshLayout offers no public way to fire its listener. The test turns the spinner
        // on and calls the private mListener by reflection, as a pull would.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The fragment must turn the spinner off once the reload has answered.
        await("the areas reloaded") { !refresh.isRefreshing }
        assertEquals(before + 1, StandIns.api.requests().count { it.startsWith("GET /areas") })
        // The reload still returns areas, so the empty-state view stays hidden.
        assertFalse(main.findViewById<View>(R.id.tvEmptyState).isShown)
    }
}
