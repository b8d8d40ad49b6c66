/*
 * Drives the signed-contract screen under Robolectric. One test waits for the contract that the
 * start-up restore opens, reads it, ticks the agreement box, draws a signature, supplies a GPS
 * position and checks the posted body and the confirmation dialog. The other test shows that the
 * send button needs all three of box, signature and position. Every helper works on the `main`
 * activity built in setUp. `shown` waits for the see button to be enabled and taps it, so the
 * agreement panel is open before any check. `gps` must run before sending, since without a
 * position the button stays disabled.
 */
package com.brisalor.taxi.fragment

import android.content.Context
import android.location.Location
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.SignedContract
import com.brisalor.taxi.`object`.manager.LocationManager
import com.brisalor.taxi.`object`.viewCustom.DrawingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignedContractFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        // The app keeps one position tracker per process; a fresh one follows this test's GPS.
        LocationManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StandIns.logIn()
        main = StandIns.openMain()
    }

    private fun gps() {
        // Posts a gps-provider location stamped with the current time. Its latitude and longitude
        // are the values the send test later expects as the "lat" and "lng" strings in the POST
        // body.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
            .simulateLocation(Location("gps").apply { latitude = 48.6921; longitude = 6.1844; time = System.currentTimeMillis() })
        // Runs the queued main-thread work so that whatever is listening receives the position
        // before the caller checks the send button.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun View.sign() {
        // The whole view tree gets a fixed 1080x1920 size and layout, so the drawing pad has real
        // bounds and accepts the touch coordinates below.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 1920)
        val pad = findViewById<DrawingView>(R.id.dvSigne)
        // The three events make one stroke: down at (10,5), move to (60,30), up at (90,45), each y
        // being half its x. Event and down times are all 0.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0))
        }
    }

    /**
     * The enabled state of this button is what both tests use to tell whether sending is allowed.
     */
    private fun View.send() = findViewById<View>(R.id.btSendAssignment)

    /** Opens the contract screen as the restore does, with the seeded contract. */
    private fun openContract(): View {
        StandIns.clearPrompts(main)
        // The seeded contract carries the IP, contract id 12, a time and the logged-in email. Here
        // it is shown directly through the menu instead of waiting for the restore.
        main.myFlotteMenu.showFragment(SignedContractFragment.newInstance(SignedContract("192.0.2.10", 12, "2024-03-05 14:30:00", StandIns.EMAIL)))
        return shown()
    }

    private fun shown(): View {
        // The content loads asynchronously (the first test checks the GET for contract 12), so
        // this polls until the see button becomes enabled.
        await("the contract") { (main.myFlotteMenu.fragmentShow as? SignedContractFragment)?.view?.findViewById<View>(R.id.btSeeAssignment)?.isEnabled == true }
        // Tapping the see button opens the agreement panel, which the first test then finds
        // VISIBLE together with the "IP : " line.
        return main.myFlotteMenu.fragmentShow!!.requireView().also { tap(it.findViewById(R.id.btSeeAssignment)) }
    }

    @Test
    fun theContractFromTheRestoreIsReadSignedAndSent() {
        await("the contract to sign") {
            // The restore opens the contract only after a delay, so each poll moves the
            // Robolectric clock forward one second until the fragment is shown.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            main.myFlotteMenu.fragmentShow is SignedContractFragment
        }
        val view = shown()
        assertTrue(StandIns.api.requests().any { it.startsWith("GET /taxi/showContract/12") })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.clAgreement).visibility)
        assertEquals("IP : 192.0.2.10", view.findViewById<TextView>(R.id.tvIp).text.toString())
        gps()
        tap(view.findViewById(R.id.mcbAgreement))
        view.sign()
        assertTrue(view.send().isEnabled)
        tap(view.send())
        await("the signed contract") { StandIns.api.requests().any { it.startsWith("POST /taxi/signContract") } }
        val sent = StandIns.api.requests().last { it.startsWith("POST /taxi/signContract") }
        // The body is checked by substrings, so field order does not matter. Lat and lng are sent
        // as quoted strings, and the signature value only has to begin with "signature (".
        assertTrue(sent, sent.contains("\"ip\":\"192.0.2.10\"") && sent.contains("\"lat\":\"48.6921\"") && sent.contains("\"lng\":\"6.1844\"")
                && sent.contains("\"signature\":\"signature (") && sent.contains("\"app_version\":\"5.0.33\""))
        val confirmation = main.getString(R.string.fragment_agreement_signed_accepted, StandIns.EMAIL)
        await("the confirmation") { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text == confirmation } }
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(android.R.id.message)?.text == confirmation } as AlertDialog
        // While the confirmation dialog is up, the loader is still visible. Only the positive
        // button closes the screen, after which fragmentShow goes back to null.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pbLoad).visibility)
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
    }

    @Test
    fun sendingNeedsTheBoxASignatureAndAPosition() {
        val view = openContract()
        // With nothing done the button is disabled. Each later step adds or removes exactly one
        // condition, so each missing condition is checked on its own.
        assertFalse(view.send().isEnabled)
        tap(view.findViewById(R.id.mcbAgreement))
        view.sign()
        assertFalse("no position yet", view.send().isEnabled)
        gps()
        assertTrue(view.send().isEnabled)
        // Clearing the pad removes the signature and disables sending, even though the box and the
        // position are still there.
        tap(view.findViewById(R.id.tvClearSigne))
        assertFalse("an empty signature", view.send().isEnabled)
        view.sign()
        // A second tap unticks the box, which must disable sending again.
        tap(view.findViewById(R.id.mcbAgreement))
        assertFalse("the box unticked", view.send().isEnabled)
    }
}
