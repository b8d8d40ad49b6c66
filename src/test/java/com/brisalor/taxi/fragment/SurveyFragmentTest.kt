/*
 * Tests answering a survey from the survey list. The list holds two surveys, one already answered
 * and one still showing yes and no buttons, and the unanswered count is kept in shared
 * preferences. A send to an address that gives no answer brings the buttons back and leaves the
 * count at 1. After the real base URL is restored, the "Non" answer is posted as JSON, shown on
 * the row, and the count drops to 0. The base URL is switched by writing the tagUrlRetrofit
 * preference between taps, so the order of those edits and taps matters.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.`object`.manager.SurveyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyFragmentTest {
    private lateinit var main: MainActivity
    /**
     * Reads -1 when the key is missing, which keeps "never stored" apart from zero pending
     * surveys.
     */
    private val pending get() = App.getSp().getInt(SurveyManager.spSurvey, -1)

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        StandIns.clearPrompts(main)
    }

    private fun list(): RecyclerView {
        tap(main.myFlotteMenu.getItem(R.id.menu_survey))
        // The list counts as loaded once pbSurvey is GONE on the shown SurveyFragment.
        await("the surveys") { (main.myFlotteMenu.fragmentShow as? SurveyFragment)?.view?.findViewById<View>(R.id.pbSurvey)?.visibility == View.GONE }
        return main.myFlotteMenu.fragmentShow!!.requireView().findViewById(R.id.rvSurvey)
    }

    /**
     * Throws if no attached row has that title, so callers use it only after the list is loaded.
     */
    private fun RecyclerView.row(title: String): View = rows().first { it.findViewById<TextView>(R.id.tvTitle).text == title }

    @Test
    fun anOpenSurveyIsAnsweredFromTheList() {
        val rv = list()
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("Réponse : Oui", rv.row("Tenue").findViewById<TextView>(R.id.tvResponse).text.toString())
        assertEquals(View.VISIBLE, rv.row("Horaires de nuit").findViewById<View>(R.id.clContentButton).visibility)
        assertEquals(1, pending)

        // A send that gets no answer drops the choice, so the survey can be answered again.
        App.getSp().edit().putString("tagUrlRetrofit", "http://127.0.0.1:9/").commit()
        tap(rv.row("Horaires de nuit").findViewById(R.id.btYes))
        // The button panel becoming visible again is the sign that the failed send dropped the
        // choice.
        await("the failed send") { rv.row("Horaires de nuit").findViewById<View>(R.id.clContentButton).visibility == View.VISIBLE }
        assertEquals(1, pending)

        App.getSp().edit().putString("tagUrlRetrofit", StandIns.api.url()).commit()
        tap(rv.row("Horaires de nuit").findViewById(R.id.btNo))
        await("the answer") { rv.row("Horaires de nuit").findViewById<View>(R.id.tvResponse).visibility == View.VISIBLE }
        // The exact request line is expected: survey id 11 with the response "Non".
        assertTrue(StandIns.api.requests().contains("POST /survey/answer {\"surveyId\":11,\"response\":\"Non\"}"))
        assertEquals("Réponse : Non", rv.row("Horaires de nuit").findViewById<TextView>(R.id.tvResponse).text.toString())
        assertEquals(0, pending)
    }
}
