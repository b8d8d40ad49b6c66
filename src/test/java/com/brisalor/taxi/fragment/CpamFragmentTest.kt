/*
 * Robolectric tests of CpamFragment, opened from the btCancel2 button of an ended ride's history
 * row. EndedRide.create builds the ride, and Screens finds the visible screens and their views.
 * The fragment starts on the card-reader step (clSmartVital) unless the client already has social
 * security data. It then shows the prefilled form (clInfoTaxiLog), and a save posts /cpam/save and
 * returns to HistoryFragment. The tests check the saved body, field validation, the estimated
 * distance and duration, and the Bluetooth reader paths, which end either at the portal's refusal
 * or at the scan timeout.
 */
package com.brisalor.taxi.fragment

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.history
import com.brisalor.taxi.fragment.Screens.loaded
import com.brisalor.taxi.fragment.Screens.row
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.fragment.Screens.snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpamFragmentTest {

    @Before
    fun setUp() = StandIns.setUp()

    /** Opens the CPAM form from the history row of ride [id]. */
    private fun MainActivity.cpamOf(id: Long): CpamFragment {
        // btCancel2 is the row's CPAM button. shown() returns the screen now displayed, typed as
        // CpamFragment through the return type.
        tap(history().row(id).btCancel2)
        return shown()
    }

    /**
     * field, text and enter all go through the layout's EditText and fail at !! if it has none.
     */
    private fun CpamFragment.field(id: Int) = find<TextInputLayout>(id)

    private fun CpamFragment.text(id: Int) = field(id).editText!!.text.toString()

    private fun CpamFragment.enter(id: Int, text: String) = field(id).editText!!.setText(text)

    /**
     * Every recorded /cpam/save line. Tests compare its size before and after a tap to isolate
     * their own save.
     */
    private fun saves() = StandIns.api.requests().filter { it.startsWith("POST /cpam/save") }

    @Test
    fun patientDataEnteredByHandAreSavedAndTheRideShowsAsTreated() {
        val main = Screens.main()
        val id = EndedRide.create()
        val cpam = main.cpamOf(id)
        // With the default client the reader step opens first, and skipping it reveals the form
        // prefilled from the ride.
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.clSmartVital).visibility)
        tap(cpam.find(R.id.btIgnoreStep))
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.clInfoTaxiLog).visibility)
        assertEquals("Durand", cpam.text(R.id.tilName))
        assertEquals("Marie", cpam.text(R.id.tilFirstName))
        assertEquals("12/03/1950", cpam.text(R.id.tilBirthDate))
        // The ride date is only checked against the dd/MM/yyyy pattern.
        assertTrue(cpam.text(R.id.tilDate).matches(Regex("\\d\\d/\\d\\d/\\d{4}")))
        assertEquals("2", cpam.text(R.id.tilSeat))
        // The form shows 8 while the saved body carries 8000, so the value is multiplied by 1000
        // on save.
        assertEquals("8", cpam.text(R.id.tilDistance))
        assertEquals("Gare de Nancy", cpam.text(R.id.tilLocationDeparture))

        cpam.enter(R.id.tilSocialSecurity, "250037512345678")
        cpam.enter(R.id.tilRegimeSocial, "01")
        cpam.enter(R.id.tilFundSocial, "541")
        cpam.enter(R.id.tilCenterSocial, "0001")
        val before = saves().size
        // Snapshot of the history loads taken before saving, handed to loaded() below so it can
        // wait for the history that appears after the save.
        val calls = Screens.historyCalls()
        tap(cpam.find(R.id.btSave))
        // Saving returns to HistoryFragment, and shown() is typed to it here.
        val history = main.shown<HistoryFragment>()

        val sent = saves().drop(before).single()
        assertTrue(sent, sent.contains("\"socialSecurity\":\"250037512345678\"") && sent.contains("\"fund\":\"541\"")
            && sent.contains("\"lastName\":\"Durand\"") && sent.contains("\"id\":$id") && sent.contains("\"distance\":8000"))
        assertEquals(main.getString(R.string.fragment_taxi_log_taxi_log_success), main.snackbar())
        history.loaded(calls)
        val row = history.row(id)
        // After the reload the row's CPAM button reads as treated and is disabled, so the form
        // cannot be opened again.
        assertEquals(main.getString(R.string.item_history_add_cpam_treated), row.btCancel2.text.toString())
        assertFalse(row.btCancel2.isEnabled)
    }

    @Test
    fun everyEmptyFieldIsMarkedAndNothingIsSent() {
        val main = Screens.main()
        val cpam = main.cpamOf(EndedRide.create())
        tap(cpam.find(R.id.btIgnoreStep))
        // Name is cleared and only the regime is entered. Name, social security, fund and center
        // must each show the invalid error, while regime and the prefilled first name stay
        // error-free.
        cpam.enter(R.id.tilName, "")
        cpam.enter(R.id.tilRegimeSocial, "01")
        val before = saves().size
        tap(cpam.find(R.id.btSave))

        val invalid = main.getString(R.string.fragment_taxi_log_taxi_value_no_valid)
        for (id in listOf(R.id.tilName, R.id.tilSocialSecurity, R.id.tilFundSocial, R.id.tilCenterSocial))
            assertEquals(invalid, cpam.field(id).error?.toString())
        assertNull(cpam.field(R.id.tilRegimeSocial).error)
        assertNull(cpam.field(R.id.tilFirstName).error)
        assertEquals(before, saves().size)
        // After the refused save the button bar is still visible and no request has been added.
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.clContentButton).visibility)
    }

    @Test
    fun aPatientWithASocialSecurityNumberGoesStraightToTheFilledForm() {
        val main = Screens.main()
        // This client carries social security, regime, fund and center, so the reader step is
        // skipped and those fields arrive prefilled.
        val id = EndedRide.create(client = """{"last_name": "Lefèvre", "first_name": "Jean", "social_security": "160075412345612",
            "regime": "01", "fund": "542", "center": "0002"}""")
        val cpam = main.cpamOf(id)
        assertEquals(View.GONE, cpam.find<View>(R.id.clSmartVital).visibility)
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.clInfoTaxiLog).visibility)
        assertEquals("160075412345612", cpam.text(R.id.tilSocialSecurity))
        assertEquals("542", cpam.text(R.id.tilFundSocial))
        assertEquals("0002", cpam.text(R.id.tilCenterSocial))

        // btReScan brings the reader step back with its start button visible.
        tap(cpam.find(R.id.btReScan))
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.clSmartVital).visibility)
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.btStartSmartVital).visibility)
    }

    @Test
    fun aRideWithoutDistanceIsSavedWithTheEstimatedDistanceAndDuration() {
        val main = Screens.main()
        // With distance = 0 the fragment estimates the route itself. The test waits until
        // tilDistance leaves 0 before saving.
        val cpam = main.cpamOf(EndedRide.create(client = """{"last_name": "Lefèvre", "first_name": "Jean", "birth_date": "1960-07-15",
            "social_security": "160075412345612", "regime": "01", "fund": "542", "center": "0002"}""", distance = 0))
        await("the estimate") { cpam.text(R.id.tilDistance) != "0" }
        val before = saves().size
        tap(cpam.find(R.id.btSave))
        await("the save") { saves().size > before }
        // A recorded line is the method and path followed by the JSON body, so everything after
        // "/cpam/save " is parsed. The distance must be 6000.
        val resa = JsonParser.parseString(saves().last().substringAfter("/cpam/save ")).asJsonObject.getAsJsonObject("resa")
        assertEquals(6000, resa["distance"].asInt)
        // about 6.3 km at the stand-in's city speed of 30 km/h: some 760 s
        assertTrue(resa.toString(), resa["duration"].asInt in 700..800)
    }

    /** Taps the reader button with the reader paired to the phone; [inRange] makes it answer the scan. */
    private fun MainActivity.scanWithReader(cpam: CpamFragment, inRange: Boolean) {
        // Grants the Bluetooth scan and connect permissions, pairs a device named SV-READER-42
        // with the adapter and taps the reader button. The status must switch to searching at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val reader = adapter.getRemoteDevice("00:11:22:33:44:66").also { shadowOf(it).setName("SV-READER-42") }
        shadowOf(adapter).setBondedDevices(setOf(reader))
        tap(cpam.find(R.id.btStartSmartVital))
        assertEquals(getString(R.string.fragment_taxi_log_status_search), cpam.find<TextView>(R.id.tvSmartVitalStatus).text.toString())
        // Only when inRange is true does the test broadcast ACTION_FOUND for the paired device, as
        // a discovery hit would.
        if (inRange) sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader))
    }

    @Test
    fun aCardReadThroughThePairedReaderStopsAtThePortalsRefusalWhichIsShown() {
        val main = Screens.main()
        val cpam = main.cpamOf(EndedRide.create())
        main.scanWithReader(cpam, inRange = true)
        val status = cpam.find<TextView>(R.id.tvSmartVitalStatus)
        // The reader is found, then the portal's reader list returns none. That refusal text
        // becomes the status, the button offers a rescan, the spinner hides and the form stays
        // hidden.
        await("the reader list answer") { status.text.toString() == "Aucun lecteur n'a pu etre récupéré" }

        assertTrue(StandIns.api.requests().any { it.startsWith("POST /portal/admin/lecteurs/get_list") })
        assertEquals(main.getString(R.string.fragment_taxi_log_button_rescan_smart_vital), cpam.find<TextView>(R.id.btStartSmartVital).text.toString())
        assertEquals(View.VISIBLE, cpam.find<View>(R.id.btStartSmartVital).visibility)
        assertEquals(View.GONE, cpam.find<View>(R.id.pbSmartVital).visibility)
        assertEquals(View.GONE, cpam.find<View>(R.id.clInfoTaxiLog).visibility)
    }

    @Test
    fun aReaderOutOfRangeIsReportedNotFoundAfterTheScanTime() {
        val main = Screens.main()
        val cpam = main.cpamOf(EndedRide.create())
        main.scanWithReader(cpam, inRange = false)
        val status = cpam.find<TextView>(R.id.tvSmartVitalStatus)
        // Without a discovery hit the scan ends only on its own timer, so the wait is raised to 25
        // seconds to cover it.
        await("the end of the scan", timeoutMs = 25000) { status.text.toString() == main.getString(R.string.fragment_taxi_log_status_no_found) }
        assertEquals(main.getString(R.string.fragment_taxi_log_button_rescan_smart_vital), cpam.find<TextView>(R.id.btStartSmartVital).text.toString())
        assertEquals(View.GONE, cpam.find<View>(R.id.pbSmartVital).visibility)
    }
}
