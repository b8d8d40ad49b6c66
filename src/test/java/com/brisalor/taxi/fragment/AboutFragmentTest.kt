/*
 * Robolectric test of the About screen. After logging in, it opens the about tile of
 * MainActivity's menu, reads the tvValue text of every row in rvAbout and checks what tapping two
 * of the rows starts.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns.rows
import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
    }

    @Test
    fun theAboutTileListsTheAppThePhoneAndThePrivacyLink() {
        val main = StandIns.openMain()
        StandIns.clearPrompts(main)
        tap(main.myFlotteMenu.getItem(R.id.menu_about))
        // The fragment is shown asynchronously, so the wait lasts until myFlotteMenu shows an
        // AboutFragment that has a view.
        await("the about screen") { (main.myFlotteMenu.fragmentShow as? AboutFragment)?.view != null }
        val list = main.myFlotteMenu.fragmentShow!!.requireView().findViewById<RecyclerView>(R.id.rvAbout)
        val rows = list.rows()
        val texts = rows.map { it.findViewById<TextView>(R.id.tvValue)?.text?.toString() }
        // Row 0 has no tvValue view. Rows 1 to 5 show the version, the account email, the privacy
        // label, the Android release and the device label.
        assertEquals(null, texts[0])
        assertEquals(listOf("5.0.33 (50033)", StandIns.EMAIL, main.getString(R.string.about_info_rgpd), Build.VERSION.RELEASE,
            main.getString(R.string.about_device_phone)), texts.subList(1, 6))
        // Clears earlier started activities, so the next reads see only what the row taps start.
        shadowOf(main).clearNextStartedActivities()
        // Row 3, the privacy row, must open an https page with ACTION_VIEW, while row 1, the
        // version, starts nothing.
        tap(rows[3])
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https", link.data!!.scheme)
        tap(rows[1])
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
