package com.brisalor.taxi.ui.mapsupervisor

import android.view.View
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23, supervisor map: menu_map_supervisor → MapSupervisorFragment (GET supervision/drivers); the Google map itself can't run here. */
@RunWith(RobolectricTestRunner::class)
class MapSupervisorFragmentTest {

    @Test
    fun listsTheDriversOutOfTheMap() {
        StandIns.setUp()
        StandIns.logIn()
        val main = StandIns.openMain()
        StandIns.clickTile(main, R.id.menu_map_supervisor)
        await("the drivers") { StandIns.api.requests().any { it.startsWith("GET /supervision/drivers") } }
        val fragment = main.myFlotteMenu.getFragmentShow() as MapSupervisorFragment
        // The empty-list view being shown marks the drivers' answer as handled, so the view-state
        // assertions below run only after it.
        await("the list") { main.findViewById<View>(R.id.tvEmptylist)?.isShown == true }
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.fmap) is SupportMapFragment)
        assertFalse(main.findViewById<View>(R.id.rvDisconnect).isShown)
        assertFalse("refresh rests after a load", main.findViewById<View>(R.id.ivRefresh).isEnabled)
    }
}
