/*
 * Robolectric tests of the login screen and the session rules around it. Each test starts from
 * StandIns.setUp(). Some tests drive LoginActivity through its form with open() and submit().
 * Others log in through StandIns.logIn() and then check what SessionManager, DriverManager,
 * SettingManager and the requests recorded by StandIns.api hold. The token tests call the taxi API
 * directly and wait on the returned LiveData, so they rely on StandIns.api being able to expire
 * tokens and list every request it received.
 */
package com.brisalor.taxi.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = StandIns.setUp()

    /**
     * setup() takes the activity through create, start and resume. Any redirect LoginActivity
     * makes on start has therefore already run when get() returns.
     */
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Fills both fields of the form and taps submit. The !! fails the test at once if either
     * TextInputLayout has no EditText.
     */
    private fun LoginActivity.submit(email: String, password: String) {
        findViewById<TextInputLayout>(R.id.tilAddressMail).editText!!.setText(email)
        findViewById<TextInputLayout>(R.id.tilPassword).editText!!.setText(password)
        tap(findViewById(R.id.mbtSubmit))
    }

    /**
     * Returns the text of the Material snackbar in the window, or null while none is shown.
     * Callers poll it with await because the login answer arrives asynchronously.
     */
    private fun LoginActivity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun logsInPicksACarAndStartsTheDay() {
        // The activity returned by StandIns.logIn() must have started MainActivity, left a session
        // open, given the driver car 7 and posted it to /driver/start.
        val login = StandIns.logIn()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(SessionManager().isConnected())
        assertEquals(7L, DriverManager().driver.car!!.id!!.toLong())
        // The start request is matched loosely: any request line beginning with POST /driver/start
        // and containing a 7 anywhere passes.
        assertTrue(StandIns.api.requests().any { it.startsWith("POST /driver/start") && it.contains("7") })

        val main = StandIns.openMain()
        // isShown is true only when the menu and all its ancestors are visible and attached to a
        // window.
        assertTrue(main.findViewById<View>(R.id.mfmMenu).isShown)
    }

    @Test
    fun aWrongPasswordShowsTheApiMessageAndOpensNoSession() {
        val login = open()
        login.submit(StandIns.EMAIL, "wrong")
        // The snackbar appears only after the refused API call, so the test polls for it before
        // comparing it with the error_bad_credentials resource.
        await("the error") { login.snackbar() != null }
        assertEquals(login.getString(R.string.error_bad_credentials), login.snackbar())
        assertFalse(SessionManager().isConnected())
    }

    @Test
    fun refusedPermissionsAreAskedAgainInASingleDialog() {
        val denied = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // Denying these two permissions makes the login screen open with an explanation dialog,
        // which the next lines accept.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*denied)
        val login = open()
        // Accepting the dialog makes the activity request permissions. Idling the main looper runs
        // that request so that lastRequestedPermission is set.
        StandIns.alert(login)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(login).lastRequestedPermission
        // Answers as the system would, in the requested order: each permission in denied comes
        // back DENIED, every other one GRANTED.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            if (asked.requestedPermissions[it] in denied) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        // After the second refusal exactly one dialog may be showing, so the refused permissions
        // are grouped rather than asked one dialog each. Its message must be the permission
        // string.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        assertEquals(login.getString(R.string.permission), StandIns.alert(login)!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun anOpenSessionGoesStraightToMainActivity() {
        // With a session already open, a fresh LoginActivity must start MainActivity and finish
        // itself without showing the form.
        StandIns.logIn()
        val again = open()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun mainActivityWithoutASessionHandsOverToTheLogin() {
        // Only create() is called, so the hand-over to LoginActivity must happen in onCreate.
        // destroy() then releases the half-started activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        assertTrue(main.get().isFinishing)
        main.destroy()
    }

    @Test
    fun withTheTestPanelsAblyKeyTheServiceStillConnects() {
        // The test panel needs test mode. The config is read, changed and assigned back so the
        // change goes through the appDriverConfig setter.
        SettingManager().appDriverConfig = SettingManager().appDriverConfig.apply { isTestMode = true }
        open().apply {
            // A long click on the logo opens the hidden panel. Ticking cbKeyTest and tapping
            // btUrlTest must store the test-key choice, and the later login must keep it.
            findViewById<View>(R.id.rlLogoMyFlotte).performLongClick()
            findViewById<CheckBox>(R.id.cbKeyTest).isChecked = true
            tap(findViewById(R.id.btUrlTest))
        }
        StandIns.logIn()
        assertTrue(SettingManager().appDriverConfig.isAblyKeyTest)
        // Waits for the Ably channel of MainActivity's service, so the service must connect with
        // the test key.
        StandIns.awaitAblyChannel(StandIns.openMain())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallReplayed() {
        StandIns.logIn()
        val before = SessionManager().session.token
        // After expireTokens the server rejects the current token. The updateSeat call must
        // therefore trigger POST /refresh, store a new token and replay the call to get an answer.
        StandIns.api.expireTokens()
        val seats = com.brisalor.taxi.api.myFlotte.Api().taxi.updateSeat(com.brisalor.taxi.model.UpdateSeatData(3))
        var answered = false
        // observeForever is used because no lifecycle owner exists here, and LiveData only
        // delivers to active observers.
        seats.observeForever { answered = it != null }
        await("the replayed call") { answered }
        assertTrue(StandIns.api.requests().any { it.startsWith("POST /refresh") })
        assertTrue(SessionManager().session.token != before)
    }

    @Test
    fun aRefusedRefreshLogsOutToTheLoginScreen() {
        StandIns.logIn()
        val main = StandIns.openMain()
        StandIns.api.expireTokens()
        // With the refresh token expired as well, the refresh fails and the app must log out.
        StandIns.api.expireRefreshTokens()
        com.brisalor.taxi.api.myFlotte.Api().taxi.updateSeat(com.brisalor.taxi.model.UpdateSeatData(3)).observeForever { }
        // peekNextStartedActivity leaves the intent in place, so the following nextStartedActivity
        // still reads the LOGOUT_ACTION intent that leads to LoginActivity.
        await("the logout") { shadowOf(main).peekNextStartedActivity()?.action == MainActivity.LOGOUT_ACTION }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(SessionManager().isConnected())
    }
}
