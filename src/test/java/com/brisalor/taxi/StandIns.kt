package com.brisalor.taxi

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.service.MyFlotteService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.brisalor.stubs.AblyServer
import com.brisalor.stubs.FleetApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Test support: the stand-in servers of stubs/ (one of each per test run) and the device state a driver sets up. */
object StandIns {
    val api: FleetApiServer by lazy { FleetApiServer.start() }
    val ably: AblyServer by lazy { AblyServer.start() }

    const val EMAIL = "driver@fleet.test"
    const val PASSWORD = "Taxi-5433"

    /** Points the app at the stand-ins, grants the permissions the start gate asks for and turns the GPS on. */
    fun setUp() {
        retrofitAnswersOnMainThread()
        Utils::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0)
        System.setProperty("ably.host", "127.0.0.1")
        System.setProperty("ably.port", ably.port().toString())
        System.setProperty("gateway.url", api.url() + "gateway/")
        System.setProperty("smartvitale.url", api.url() + "portal")
        App.getSp().edit().putString("tagUrlRetrofit", api.url()).commit()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * On a device Retrofit delivers answers on the main thread; it tells Android by the VM's name,
     * which it reads once, so that name is lent to it (and not to OkHttp) while it starts.
     */
    private fun retrofitAnswersOnMainThread() {
        okhttp3.internal.platform.Platform.get()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        retrofit2.Retrofit.Builder()
        System.setProperty("java.vm.name", vm)
    }

    /**
     * Opens MainActivity after a login. Robolectric creates no service on bindService, so MyFlotteService is
     * created here and handed to the binding as Android would.
     */
    fun openMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFlotteService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MyFlotteService::class.java), service.onBind(Intent(app, MyFlotteService::class.java)))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps a view as a driver would: past the app's double-tap guard (Utils.preventMultipleClick). */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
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
