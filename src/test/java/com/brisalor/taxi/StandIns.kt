package com.brisalor.taxi

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brisalor.stubs.AblyServer
import com.brisalor.stubs.FleetApiServer
import org.robolectric.Shadows.shadowOf

/** Test support: the stand-in servers of stubs/ (one of each per test run) and the device state a driver sets up. */
object StandIns {
    val api: FleetApiServer by lazy { FleetApiServer.start() }
    val ably: AblyServer by lazy { AblyServer.start() }

    const val EMAIL = "driver@fleet.test"
    const val PASSWORD = "Taxi-5433"

    /** Points the app at the stand-ins, grants the permissions the start gate asks for and turns the GPS on. */
    fun setUp() {
        System.setProperty("ably.host", "127.0.0.1")
        System.setProperty("ably.port", ably.port().toString())
        App.getSp().edit().putString("tagUrlRetrofit", api.url()).commit()
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Runs the main looper until [done] holds, as the app's answers arrive from other threads. */
    fun await(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
