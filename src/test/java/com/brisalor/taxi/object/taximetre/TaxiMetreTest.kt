/*
 * Drives the app against TaxiMeterStandIn to check the taximeter flow end to end. setUp turns
 * Bluetooth and the advertising meter on before logging in, then counts the API requests so that
 * sent() returns only this test's requests. openWith waits for the restore, the POST /device
 * report and an empty ride table, then stores the test's rides and only then accepts the GATT
 * connection. Because of that order, the first readings meet exactly those rides. Each test then
 * sends raw readings, moves time on with settle, and asserts on the requests, the TaxiMetreManager
 * state or the shown fragment.
 */
package com.brisalor.taxi.`object`.taximetre

import android.Manifest
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.location.LocationManager
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.MyResaFragment
import com.brisalor.taxi.fragment.RunFreeFragment
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.service.rides
import com.brisalor.taxi.service.store
import com.brisalor.taxi.service.stored
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: the BLE taximeter is found, connected, reported, and its free/occupied reading drives the rides. */
@RunWith(RobolectricTestRunner::class)
class TaxiMetreTest {
    private val meter = TaxiMeterStandIn()
    /**
     * Number of API requests recorded before the test body; sent() drops that many.
     */
    private var mark = 0

    @Before
    fun setUp() {
        StandIns.setUp()
        // Comes before logIn and before any screen opens, so the permissions, the enabled adapter
        // and the scan result are already in place when the app begins its search.
        meter.switchOn()
        StandIns.logIn()
        // a fleet without street hails: an occupied reading never creates a ride on the shared stand-in
        SettingManager().appDriverConfig = SettingManager().appDriverConfig.apply { isHailMaraude = false }
        // Taken after the setup calls, so their requests are never counted as the test's own.
        mark = StandIns.api.requests().size
    }

    private fun sent() = StandIns.api.requests().drop(mark)

    /** Opens the main screen, lets the restore land (it clears the marker ride), then leaves only [local] rides in Room. */
    private fun openWith(vararg local: Resa): MainActivity {
        // Marker ride: the restore clears affected rides, so its disappearance tells that the
        // restore has landed.
        store(Resa(id = 1, state = ResaState.TO_AFFECTED))
        val main = StandIns.openMain()
        await("the restore") { stored(1) == null }
        await("the device report") { sent().any { it.startsWith("POST /device") } }
        // Each pass deletes and then pumps the threads again, so rides that land after a delete
        // are removed on the next pass; the wait ends only when a pass finds the table empty.
        await("the restored rides gone") { rides { delete() }; meter.settle(1); rides { size() } == 0 }
        local.forEach { store(it) }
        // Connecting after the local rides are stored means the first reading is handled against
        // those rides and not against restored ones.
        meter.acceptConnection()
        meter.settle(1)
        return main
    }

    @Test
    fun theTaximeterIsFoundConnectedAndItsFreeReadingSent() {
        openWith()
        assertTrue(sent().any { it == """POST /device {"name":"TAXIMETRE-42","mac_address":"00:11:22:33:44:55"}""" })
        // The app has written the notification-enable value into the characteristic's first
        // descriptor, which is how it subscribes to the meter's readings.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, meter.characteristic.descriptors[0].value)
        // With the default polarity a raw 1 is read as free; the reverse-polarity test below shows
        // the same 1 giving occupied.
        meter.send(1)
        await("the free status") { meter.settle(1); sent().any { it == """POST /taxi/status {"status":"free"}""" } }
        assertTrue(TaxiMetreManager().isTaxiMetreCommunicate())
    }

    @Test
    fun aReadingThatFlipsBackWithinTwoSecondsIsDropped() {
        openWith()
        // A 0 then a 1 about one second apart: send pauses 200 ms, and settle(1) runs ten 20 ms
        // sleeps and advances the main looper 1 s. This stays under the 2 s check, so the first
        // reading never stands.
        meter.send(0)
        meter.settle(1)
        meter.send(1)
        // Three more seconds let the 2 s check on the last reading run out. Nothing may be posted,
        // because the final reading equals the starting state.
        meter.settle(3)
        assertFalse(sent().any { it.startsWith("POST /taxi/status") || it.startsWith("POST /hail") })
    }

    @Test
    fun withReversePolarityAnOccupiedReadingWithoutRideOrStreetHailSetsOccupied() {
        // Reverse polarity inverts the raw bit, so the 1 sent below means occupied.
        DriverManager().setDriver(DriverManager().getDriver().apply { taxiMetreDevice!!.polarity = "reverse" })
        openWith()
        meter.send(1)
        // Street hails are off and no ride is stored, so the occupied reading only changes the
        // taxi status and creates no hail.
        await("the occupied status") { meter.settle(1); sent().any { it == """POST /taxi/status {"status":"occupied"}""" } }
        assertFalse(TaxiMetreManager().isTaxiFree())
    }

    @Test
    fun anOccupiedReadingStartsTheOnlyAssignedRide() {
        // The only stored ride is affected and not yet started; an occupied reading (raw 0 with
        // the default polarity) is expected to start it and show its ride screen.
        val main = openWith(Resa(id = 990001, state = ResaState.TO_AFFECTED))
        meter.send(0)
        await("the ride start") { meter.settle(1); sent().any { it.startsWith("POST /hail/status") } }
        assertEquals("""POST /hail/status {"status":"started","resa_id":"990001"}""", sent().last { it.startsWith("POST /hail/status") })
        assertTrue(main.myFlotteMenu.fragmentShow is MyResaFragment)
    }

    @Test
    fun aFreeReadingEndsTheOnlyRideOnBoard() {
        // An on-board ride with a destination; a free reading should ask for the price of that
        // ride and open the end-of-ride screen instead of posting a free status.
        val main = openWith(Resa(id = 990002, state = ResaState.ON_BOARD, destination = Location(48.69, 6.18)))
        meter.send(1)
        await("the end screen") { meter.settle(1); main.myFlotteMenu.fragmentShow is RunFreeFragment }
        assertTrue(sent().any { it.startsWith("POST /hail/resa/getPrice") && it.contains("990002") })
        assertFalse(sent().any { it.startsWith("POST /taxi/status") })
    }

    @Test
    fun aLostConnectionRescansAndReconnects() {
        openWith()
        meter.send(1)
        meter.settle(3)
        meter.dropConnection()
        // A second POST /device proves the dropped link started a new search, not just a silent
        // reconnect on the old GATT.
        await("a new search") { meter.settle(1); sent().count { it.startsWith("POST /device") } == 2 }
        assertEquals(2, meter.gatts().size)
        assertFalse(TaxiMetreManager().isTaxiMetreCommunicate())
    }

    @Test
    fun theSearchStartsWhenTheGpsComesBack() {
        // The GPS provider is switched off before the main screen opens, so the search cannot
        // start at launch.
        val location = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        StandIns.openMain()
        meter.settle(1)
        assertFalse(sent().any { it.startsWith("POST /device") })
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Turning the provider back on is the only change, so the device report that follows comes
        // from the app reacting to the GPS.
        await("the device report") { meter.settle(1); sent().any { it.startsWith("POST /device") } }
    }

    @Test
    fun withoutFineLocationTheSearchIsRetriedUntilItIsGranted() {
        // Fine location is denied before launch; the app must keep retrying, which is why the wait
        // below is allowed 25 s.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandIns.openMain()
        meter.settle(1)
        assertFalse(sent().any { it.startsWith("POST /device") })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        await("the device report", timeoutMs = 25000) { meter.settle(1); sent().any { it.startsWith("POST /device") } }
    }
}
