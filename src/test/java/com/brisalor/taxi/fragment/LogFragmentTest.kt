/*
 * Robolectric tests that follow the stored log through the Bdd log table, LogManager and the
 * LogFragment list. setUp empties the table. Each test then sets isTestMode and isLogActivate on
 * the app config through openMain before MainActivity opens, because the menu_log tile depends on
 * the test-mode flag. Entries are added with log, which waits until the row is in the database and
 * then drains the main looper. The list is read back from the LogAdapter's logAppList as plain
 * messages.
 */
package com.brisalor.taxi.fragment

import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.adapter.LogAdapter
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stored log: shown by the menu_log tile in test mode, sent on the driver_log event. */
@RunWith(RobolectricTestRunner::class)
class LogFragmentTest {
    /**
     * Set by openMain, which every test calls before touching main.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        clearLog()
    }

    /**
     * The read and the delete run on a separate thread that is joined at once, so the call stays
     * synchronous for the test. Null rows are dropped before deleting.
     */
    private fun clearLog() = Thread { Bdd.instance().log.logs?.filterNotNull()?.let { Bdd.instance().log.deleteLog(it) } }.apply { start() }.join()

    /** Opens the main screen with the server's config, or in test mode. */
    private fun openMain(testMode: Boolean = false, logging: Boolean = true) {
        // Reassigns the config object with both flags set, so the activity opened next reads them.
        SettingManager().appDriverConfig = SettingManager().appDriverConfig.apply { isTestMode = testMode; isLogActivate = logging }
        main = StandIns.openMain()
        StandIns.clearPrompts(main)
    }

    private fun openLog(): LogFragment {
        tap(main.myFlotteMenu.getItem(R.id.menu_log))
        await("the log screen") { (main.myFlotteMenu.fragmentShow as? LogFragment)?.view != null }
        return main.myFlotteMenu.fragmentShow as LogFragment
    }

    private fun stored(message: String): Boolean {
        var found = false
        // found is written on the worker thread and read after join, which makes the write visible
        // here.
        Thread { found = Bdd.instance().log.logs.orEmpty().any { it?.message == message } }.apply { start() }.join()
        return found
    }

    private fun log(message: String) {
        LogManager(main).addLog("TYPE_INFO", message)
        // The row is awaited in the database rather than assumed written when addLog returns. The
        // looper is then idled so the list can post its update before any check.
        await("the log $message") { stored(message) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun LogFragment.shown(): List<String> =
        ((requireView().findViewById<RecyclerView>(R.id.rlLog).adapter as LogAdapter?)?.logAppList ?: emptyList()).map { it.message }

    @Test
    fun inTestModeTheLogTileShowsTheNewestFirstAndCanBePaused() {
        openMain(testMode = true)
        log("first")
        log("second")
        val screen = openLog()
        await("the logs") { screen.shown().containsAll(listOf("first", "second")) }
        // A smaller index means second sits above first, so the list shows the newest entry first.
        assertTrue(screen.shown().indexOf("second") < screen.shown().indexOf("first"))
        tap(screen.requireView().findViewById(R.id.flPause))
        // While paused, the new entry reaches the database but must stay out of the list. The
        // second tap on flPause resumes, and the list then catches up.
        log("while paused")
        assertFalse(screen.shown().contains("while paused"))
        tap(screen.requireView().findViewById(R.id.flPause))
        await("the resumed list") { screen.shown().contains("while paused") }
    }

    @Test
    fun anEmptyLogOpensAnEmptyList() {
        openMain(testMode = true, logging = false)
        // Cleared again after opening because startup may already have written rows; isLogActivate
        // is off for this run.
        clearLog()
        val screen = openLog()
        await("the list") { screen.requireView().findViewById<RecyclerView>(R.id.rlLog).adapter != null }
        assertTrue(screen.shown().isEmpty())
    }

    @Test
    fun outsideTestModeTheMenuHasNoLogTile() {
        openMain()
        assertNull(main.findViewById(R.id.menu_log))
        // mcmfiCredit being shown proves the menu is laid out, so the missing menu_log is not just
        // an unbuilt menu.
        assertTrue(main.findViewById<android.view.View>(R.id.mcmfiCredit).isShown)
    }

    @Test
    fun theDriverLogEventSendsTheStoredLog() {
        openMain()
        // Counted first so exactly one new log upload can be required after the event.
        val sent = StandIns.api.requests().count { it.startsWith("POST /logdriver/log") }
        StandIns.awaitAblyChannel(main)
        // The driver_log event goes on the session's channel, with a data property holding an
        // empty JSON object as text.
        StandIns.ably.publish(SessionManager().session.channel, "driver_log", com.google.gson.JsonObject().apply { addProperty("data", "{}") }.toString())
        await("the log file") { StandIns.api.requests().count { it.startsWith("POST /logdriver/log") } == sent + 1 }
        // The body names the file as log_, digits and .txt, followed by its byte count, for
        // example log_123.txt (456 bytes).
        assertTrue(StandIns.api.requests().last { it.startsWith("POST /logdriver/log") }.matches(Regex("POST /logdriver/log \\{\"file\":\"log_\\d+\\.txt \\(\\d+ bytes\\)\"}")))
        // Only the stored log file is sent; nothing is posted to logdriver/app.
        assertFalse(StandIns.api.requests().any { it.startsWith("POST /logdriver/app") })
    }
}
