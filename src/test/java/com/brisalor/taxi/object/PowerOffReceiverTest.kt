/*
 * Checks that a shutdown or reboot broadcast ends the driver's day. The session is disconnected,
 * the stored rides are deleted, the driver is cleared and the available seats go to 0. On
 * shutdown, exactly one logout is posted. setUp inserts one on-board ride so the wipe has
 * something to remove. Every database call runs on a started thread that is joined at once,
 * keeping it off the test thread.
 */
package com.brisalor.taxi.`object`

import android.content.Intent
import com.brisalor.taxi.App
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.manager.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The service's shutdown receiver ends the day as the phone turns off. */
@RunWith(RobolectricTestRunner::class)
class PowerOffReceiverTest {
    /**
     * Logouts are counted before and after the broadcast, because the log already holds requests
     * from setUp.
     */
    private val logouts get() = StandIns.api.requests().count { it.startsWith("POST /driver/logout") }

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        StandIns.openMain()
        Thread { Bdd.instance().resa.insert(Resa(id = 990002L, state = ResaState.ON_BOARD)) }.apply { start() }.join()
    }

    private fun rides(): Int {
        // Stays -1 if the thread does not assign a size.
        var n = -1
        Thread { n = Bdd.instance().resa.size() }.apply { start() }.join()
        return n
    }

    private fun awaitWiped() {
        // Disconnection and an empty ride table are awaited together, so neither is checked before
        // the other has happened.
        await("the wipe") { !SessionManager().isConnected() && rides() == 0 }
        assertNull(DriverManager().driver)
        assertEquals(0, SeatsManager().getSeatAvailable())
    }

    @Test
    fun aShutdownLogsOutAndWipesTheDay() {
        val before = logouts
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        await("the logout") { logouts == before + 1 }
        awaitWiped()
    }

    @Test
    fun aRebootWithoutNetworkStillWipesTheDay() {
        // Pointing the base URL at a local address makes the logout call fail. The wipe is still
        // expected.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_REBOOT))
        awaitWiped()
    }
}
