/*
 * Logs in, opens the main screen and shows the settings fragment from the menu, laid out at a
 * fixed size so that its radius slider can be dragged. The first test flips the itinerary choice,
 * two switches and the radius. It waits for the stored driver to take the radius after its POST
 * /taxi/updateRadius, then checks after back that the config kept the changes and that the
 * reopened screen shows them. The second test points the API base address at a failing one before
 * dragging and checks that the stored radius stays the same; the third checks the intents from the
 * notification buttons.
 */
package com.brisalor.taxi.ui.settings

import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.AppItinerary
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        StandIns.clearPrompts(main)
    }

    private fun open(): View {
        tap(main.myFlotteMenu.getItem(R.id.menu_settings))
        await("the settings") { (main.myFlotteMenu.fragmentShow as? SettingsFragment)?.view != null }
        return main.myFlotteMenu.fragmentShow!!.requireView().apply {
            // A fixed 1080 by 1920 size sets the slider's track width, which dragRadius needs to
            // place its touches.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    private fun leave() {
        // Back closes the settings fragment, and the wait ends when the menu shows no fragment.
        main.onBackPressed()
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
    }

    /** Drags the radius slider to [fraction] of its track, as a finger would. */
    private fun View.dragRadius(fraction: Float): Int {
        val slider = findViewById<Slider>(R.id.slRadius)
        // The x position on the track for the fraction; for example, a side padding of 50 and a
        // track width of 1000 put 0.43 at 480.
        val x = slider.trackSidePadding + fraction * slider.trackWidth
        // A down event just inside the start of the track, then a move and an up at x, all at
        // mid-height, as in a finger drag.
        listOf(MotionEvent.ACTION_DOWN to slider.trackSidePadding + 1f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, slider.height / 2f, 0))
        }
        // The resulting value depends on the slider's range and step, so the tests read it back
        // rather than predicting it.
        return slider.value.toInt()
    }

    @Test
    fun settingsAreChangedAndKeptWhenLeaving() {
        val view = open()
        assertEquals(SettingManager().driverConfig.appItinerary == AppItinerary.WAZE, view.findViewById<CompoundButton>(R.id.mrbWaze).isChecked)
        val hails = view.findViewById<CompoundButton>(R.id.smDisplayAllHail).isChecked
        val confirm = view.findViewById<CompoundButton>(R.id.smConfirmDestination).isChecked
        tap(view.findViewById(R.id.mrbGoogle))
        tap(view.findViewById(R.id.smDisplayAllHail))
        tap(view.findViewById(R.id.smConfirmDestination))
        val radius = view.dragRadius(0.43f)
        // The stored driver takes the new radius only through the update call, as the second test
        // shows when that call fails.
        await("the radius") { DriverManager().driver.radius == radius }
        assertTrue(StandIns.api.requests().contains("POST /taxi/updateRadius {\"radius\":$radius}"))
        assertEquals("$radius m", view.findViewById<TextView>(R.id.tvRadius).text.toString())
        leave()
        SettingManager().driverConfig.let {
            assertEquals(AppItinerary.GOOGLE_MAPS, it.appItinerary)
            // Each switch was tapped once, so the stored flags are the opposite of what was first
            // shown.
            assertEquals(!hails, it.isShowAlwaysHailList)
            assertEquals(!confirm, it.isConfirmDestination)
        }
        val again = open()
        assertTrue(again.findViewById<CompoundButton>(R.id.mrbGoogle).isChecked)
        assertEquals(!hails, again.findViewById<CompoundButton>(R.id.smDisplayAllHail).isChecked)
        assertEquals(radius.toFloat(), again.findViewById<Slider>(R.id.slRadius).value)
    }

    @Test
    fun aRadiusTheServerDidNotTakeIsNotKept() {
        val before = DriverManager().driver.radius
        val view = open()
        // Changed after the screen has opened, so only the radius update goes to the address the
        // test expects to fail.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        val radius = view.dragRadius(0.81f)
        // The label follows the slider at once, even though the value is not kept.
        assertEquals("$radius m", view.findViewById<TextView>(R.id.tvRadius).text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Idling, waiting and idling again lets the failed request's outcome be handled before
        // leaving; no await fits here because nothing visible changes.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        leave()
        assertEquals(before, DriverManager().driver.radius)
    }

    @Test
    fun theNotificationButtonsOpenTheirChannelSettings() {
        val view = open()
        tap(view.findViewById(R.id.btNotificationHail))
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, it.action)
            assertEquals(main.getString(R.string.notification_channel_resa_id), it.getStringExtra(Settings.EXTRA_CHANNEL_ID))
            assertEquals(main.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
        tap(view.findViewById(R.id.btNotificationOther))
        assertEquals(main.getString(R.string.notification_channel_other_id), shadowOf(main).nextStartedActivity.getStringExtra(Settings.EXTRA_CHANNEL_ID))
        // The dark mode switch is not shown on this screen.
        assertFalse(view.findViewById<View>(R.id.smDarkMode).isShown)
    }
}
