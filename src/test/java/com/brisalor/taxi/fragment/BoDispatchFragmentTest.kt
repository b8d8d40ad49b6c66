/*
 * Robolectric tests of the back-office dispatch screen reached from Settings. setUp logs in and
 * opens MainActivity, and openSettings() returns the btBoDispatch button once the settings view
 * exists. One test checks the ride list and the page a tap opens. Another publishes an alert on
 * the dispatcher Ably channel and waits for AlertBoDispatchManager and the list reload. The last
 * hides the button for a driver who is not super-admin.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.`object`.manager.AlertBoDispatchManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.service.AblyDataService
import io.ably.lib.realtime.Channel
import io.ably.lib.realtime.ChannelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 23, back-office dispatch: Settings → BoDispatchFragment (super-admin; GET hail/resa/superadmin/dispatch). */
@RunWith(RobolectricTestRunner::class)
class BoDispatchFragmentTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
    }

    /**
     * Waits until btBoDispatch can be found, then returns it whatever its visibility, so the last
     * test can check that it is hidden.
     */
    private fun openSettings(): View {
        StandIns.clickTile(main, R.id.menu_settings)
        await("the settings") { main.findViewById<View>(R.id.btBoDispatch) != null }
        return main.findViewById(R.id.btBoDispatch)
    }

    private fun RecyclerView.rides(): List<View> = rows()

    private fun View.rideId() = findViewById<TextView>(R.id.tvHailId).text.toString()

    @Test
    fun listsTheRidesToDispatchAndOpensOneOnTheApiPage() {
        openSettings().performClick()
        await("the rides to dispatch") { main.findViewById<View>(R.id.rvMyResa)?.isShown == true }
        assertTrue(StandIns.api.requests().any { it.startsWith("GET /hail/resa/superadmin/dispatch") })
        val list = main.findViewById<RecyclerView>(R.id.rvMyResa)
        await("the rides bound") { list.rides().any { it.rideId().isNotEmpty() } }
        assertEquals("the ride in alert comes first", "Course n°1005", list.rides().first().rideId())
        // The first child of linearLayout shows the count 1.
        assertEquals("1", main.findViewById<ViewGroup>(R.id.linearLayout).getChildAt(0).let { (it as TextView).text })
        list.rides().first().performClick()
        // The intent is read from the application shadow, not the activity. It must carry
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
        // non-activity context.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page URL is the API base URL followed by admin/dispatch/index with the ride id as
        // the open parameter, here 1005.
        assertEquals(StandIns.api.url() + "admin/dispatch/index?open=1005", page.dataString)
        assertTrue("started from outside an activity", page.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun anAlertFromTheDispatcherReloadsTheListAndStopsTheAlarm() {
        openSettings().performClick()
        await("the rides to dispatch") { main.findViewById<View>(R.id.rvMyResa)?.isShown == true }
        StandIns.awaitAblyChannel(main)
        // channelDispatch is private, so it is read by reflection. The test then waits for it to
        // attach so that the publish below reaches a subscribed channel.
        val dispatcher = AblyDataService::class.java.getDeclaredField("channelDispatch").apply { isAccessible = true }
            .get(main.serviceManager.myFlotteService!!.ablyDataService) as Channel
        await("the dispatcher channel") { dispatcher.state == ChannelState.attached }
        // Dispatch list loads counted before the alert, so the reload is detected as a higher
        // count.
        val loads = StandIns.api.requests().count { it.startsWith("GET /hail/resa/superadmin/dispatch") }
        // An alert with id 62 for ride 1004 must reach AlertBoDispatchManager, cause another GET
        // of the dispatch list and leave alertActivate false.
        StandIns.ably.publish("dispatcher", "resa.alert", "{\"id\":62,\"resa_id\":1004,\"type\":\"no_driver\"}")
        await("the alert") { AlertBoDispatchManager.instance.notifyNewAlert.value?.id == 62L }
        await("the list reloaded") { StandIns.api.requests().count { it.startsWith("GET /hail/resa/superadmin/dispatch") } > loads }
        await("the alarm stopped") { !AlertBoDispatchManager.instance.alertActivate }
    }

    @Test
    fun aDriverWhoIsNotSuperAdminHasNoDispatchButton() {
        // isSuperAdmin is cleared on the stored driver before Settings opens. The button is still
        // in the layout but must not be shown.
        DriverManager().apply { driver = driver.apply { isSuperAdmin = false } }
        assertFalse(openSettings().isShown)
    }
}
