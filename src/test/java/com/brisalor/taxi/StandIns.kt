package com.brisalor.taxi

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.activity.LoginActivity
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.service.MyFlotteService
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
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
        services.forEach { it.ablyDataService?.stop() }
        services.clear()
        retrofitAnswersOnMainThread()
        Utils::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // FileProvider caches its roots statically: drop those of an earlier test's files dir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        App.setCanExecuteRequest(true) // a refresh left in flight by an earlier test would hold every call back
        // Snackbars wait for the one shown before: one an earlier test left showing would hold every new one back
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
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

    /** Logs the seeded driver in through LoginActivity and picks the first car; returns the login screen. */
    fun logIn(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        findViewById<TextInputLayout>(R.id.tilAddressMail).editText!!.setText(EMAIL)
        findViewById<TextInputLayout>(R.id.tilPassword).editText!!.setText(PASSWORD)
        tap(findViewById(R.id.mbtSubmit))
        val cars = findViewById<RecyclerView>(R.id.rvCarList)
        await("the car list") { cars.visibility == View.VISIBLE && cars.adapter?.itemCount == 2 }
        cars.measure(0, 0)
        cars.layout(0, 0, 1080, 1920)
        tap(cars.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btChoice))
        await("the day to start") { shadowOf(this).peekNextStartedActivity() != null }
    }

    /**
     * Opens MainActivity after a login. Robolectric creates no service on bindService, so MyFlotteService is
     * created here and handed to the binding as Android would.
     */
    fun openMain(): MainActivity = mainController().get()

    /** openMain() as a controller, to move MainActivity through its lifecycle (e.g. to the background). */
    fun mainController(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFlotteService::class.java).create().get().also { services += it }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MyFlotteService::class.java), service.onBind(Intent(app, MyFlotteService::class.java)))
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Services a test left running: the next setUp() closes their Ably clients, which would still get its events. */
    private val services = mutableListOf<MyFlotteService>()

    /** Taps a view as a driver would: past the app's double-tap guard (Utils.preventMultipleClick). */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Clicks a menu tile of [main] once the menu has given it its listener (a plain click: the clock stays still). */
    fun clickTile(main: MainActivity, id: Int) {
        val tile = main.myFlotteMenu.getItem(id)
        await("the menu") { tile.hasOnClickListeners() }
        tile.performClick()
    }

    /** The rows a list shows, laid out tall enough to bind them all. */
    fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The texts of the snackbars the activity shows, once the main looper has run. */
    fun snackbars(activity: android.app.Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(v: View): List<String> = (if (v.id == com.google.android.material.R.id.snackbar_text) listOf((v as android.widget.TextView).text.toString()) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())
        return texts(activity.window.decorView)
    }

    /** Lets the start-up restore finish, then backs out of the screens it opens over the menu (unseen news, a contract to sign). */
    fun clearPrompts(main: MainActivity) {
        if (api.requests().none { it.startsWith("POST /taxi/signContract") }) await("the contract to sign") {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            main.myFlotteMenu.fragmentShow is com.brisalor.taxi.fragment.SignedContractFragment
        }
        await("the menu") { main.myFlotteMenu.fragmentShow == null || run { main.onBackPressed(); false } }
    }

    /** The newest alert showing over [activity], past the menu lock's Bluetooth prompt (the seeded driver has a taximeter). */
    fun alert(activity: android.app.Activity): androidx.appcompat.app.AlertDialog? {
        val prompt = activity.getString(R.string.display_menu_lock_bluetooth)
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
            .lastOrNull { it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() != prompt }
    }

    /** Waits until the service's Ably client has attached the session channel, so published events reach it. */
    fun awaitAblyChannel(main: MainActivity, timeoutMs: Long = 15000) {
        await("the service") { main.serviceManager.myFlotteService?.ablyDataService != null }
        val channel = com.brisalor.taxi.service.AblyDataService::class.java.getDeclaredField("channel").apply { isAccessible = true }
            .get(main.serviceManager.myFlotteService!!.ablyDataService) as io.ably.lib.realtime.Channel
        await("the Ably channel", timeoutMs) { channel.state == io.ably.lib.realtime.ChannelState.attached }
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
