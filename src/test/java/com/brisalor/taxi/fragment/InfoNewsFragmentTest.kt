/*
 * Robolectric tests for the news screen, which is reached from the menu_info tile and also opens
 * at start while the driver's hasSeenNews flag is false. Each test resets state with
 * StandIns.setUp and logs in, then opens MainActivity. It waits in shownNews until loading ends
 * and checks which of the WebView and the empty-state text is visible. The request log of
 * StandIns.api shows whether the page was fetched, and a fresh DriverManager shows whether it was
 * marked seen.
 */
package com.brisalor.taxi.fragment

import android.view.View
import android.webkit.WebView
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.`object`.manager.DriverManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoNewsFragmentTest {

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
    }

    /**
     * The wait is on pbLoading turning GONE, not on the fragment alone, so the visibility checks
     * run after the load has finished, whether it succeeded or failed. The cast keeps the wait
     * going while another fragment is shown.
     */
    private fun MainActivity.shownNews(): View {
        await("the news") { (myFlotteMenu.fragmentShow as? InfoNewsFragment)?.view?.findViewById<View>(R.id.pbLoading)?.visibility == View.GONE }
        return myFlotteMenu.fragmentShow!!.requireView()
    }

    @Test
    fun theNewsTileShowsTheNewsPage() {
        val main = StandIns.openMain()
        StandIns.clearPrompts(main)
        // Counted before the tap because opening MainActivity may already have fetched the news,
        // so the test demands exactly one more GET /news.
        val asked = StandIns.api.requests().count { it == "GET /news" }
        tap(main.myFlotteMenu.getItem(R.id.menu_info))
        val view = main.shownNews()
        val web = view.findViewById<WebView>(R.id.wvNews)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvEmptyStateNews).visibility)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Le paiement par carte est disponible"))
        assertEquals(asked + 1, StandIns.api.requests().count { it == "GET /news" })
    }

    @Test
    fun unseenNewsOpensAtStartUntilShown() {
        // Sets hasSeenNews to false and assigns the driver back, so any later DriverManager()
        // reads the unseen state.
        DriverManager().driver = DriverManager().driver.apply { hasSeenNews = false }
        val first = StandIns.openMain()
        first.shownNews()
        assertTrue(DriverManager().driver.hasSeenNews)
        val again = StandIns.openMain()
        // Runs pending main-looper work so a news screen that would open at start has had its
        // chance before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(again.myFlotteMenu.fragmentShow is InfoNewsFragment)
    }

    @Test
    fun aFailedLoadShowsTheEmptyStateAndAnErrorAndKeepsTheNewsUnseen() {
        DriverManager().driver = DriverManager().driver.apply { hasSeenNews = false }
        // Points the Retrofit base URL key at a local address the test expects nothing to answer,
        // so the news request fails.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        val main = StandIns.openMain()
        val view = main.shownNews()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvEmptyStateNews).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.wvNews).visibility)
        assertTrue(StandIns.snackbars(main).contains(main.getString(R.string.error)))
        assertFalse(DriverManager().driver.hasSeenNews)
    }
}
