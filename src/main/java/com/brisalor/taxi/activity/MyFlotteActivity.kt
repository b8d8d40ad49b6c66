/*
 * Hosts the driver's main screen. It builds a set of helper managers, starts each one from
 * onCreate, forwards lifecycle callbacks to them and tears them down in onDestroy. When a
 * taximeter device is configured, its status and free/occupied readings go to the reservation
 * manager, the shared taximeter flags and optional debug text views. restoreTaxi pulls the
 * driver's state from the server and writes receipts and payments to the database on a worker
 * thread. It also updates the driver, credit, survey, vote, penalty and radio state. Service
 * callbacks update connection labels, pass in-radius reservations to ResaManager and request a
 * reservation restore when the network comes back.
 */
package com.brisalor.taxi.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.fragment.InfoNewsFragment
import com.brisalor.taxi.fragment.SignedContractFragment
import com.brisalor.taxi.interface_.OnRestoreListener
import com.brisalor.taxi.model.LocationDestination
import com.brisalor.taxi.model.ReceiptType
import com.brisalor.taxi.model.resa.PenaltyHail
import com.brisalor.taxi.model.taxiMetre.TaxiMetreState
import com.brisalor.taxi.`object`.IntentExtraFragment
import com.brisalor.taxi.`object`.connection.ConnectionsManager
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.log.RefreshDataLog
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.ResaLaterManager
import com.brisalor.taxi.`object`.manager.RestoreManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.StatusDriverManager
import com.brisalor.taxi.`object`.manager.SurveyManager
import com.brisalor.taxi.`object`.manager.VoteManager
import com.brisalor.taxi.`object`.managerObserver.MainManagerObserver
import com.brisalor.taxi.`object`.menu.MyFlotteDriver
import com.brisalor.taxi.`object`.menu.OnClickItemMenuManager
import com.brisalor.taxi.`object`.menu.TouchScreen
import com.brisalor.taxi.`object`.menu.view.MyFlotteMenu
import com.brisalor.taxi.`object`.radioDriver.CheckStatusTaxiMetreManager
import com.brisalor.taxi.`object`.radioDriver.PenaltyManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.brisalor.taxi.`object`.resaHail.PropositionResaManager
import com.brisalor.taxi.`object`.resaHail.ResaManager
import com.brisalor.taxi.`object`.resaHail.TimeoutDelayResa
import com.brisalor.taxi.`object`.taximetre.TaxiMetre
import com.brisalor.taxi.`object`.taximetre.TaxiMetreManager
import com.brisalor.taxi.service.MyFlotteService
import com.brisalor.taxi.service.NotificationService
import com.brisalor.taxi.service.ServiceManager
import com.google.android.gms.common.GoogleApiAvailability
import io.ably.lib.realtime.ConnectionState
import java.lang.ref.WeakReference

/**
 * Implements TaxiMetre.OnTaxiMetre for meter events and MyFlotteService.OnMyFlotteServiceListener
 * for connection and in-radius reservation callbacks. The lateinit managers are all assigned in
 * onCreate unless the activity is already finishing.
 */
open class MyFlotteActivity : MyFlotteBaseActivity(), TaxiMetre.OnTaxiMetre, MyFlotteService.OnMyFlotteServiceListener {

    private lateinit var refreshDataLog: RefreshDataLog
    lateinit var mainManagerObserver: MainManagerObserver
    lateinit var resaManager: ResaManager
    lateinit var propositionResaManager: PropositionResaManager
    /**
     * Stays null when the driver has no taximeter device with a name, so every use goes through a
     * safe call.
     */
    private var taxiMetre: TaxiMetre? = null
    /**
     * Created only alongside taxiMetre, so it is null in the same cases.
     */
    private var checkStatusTaxiMetreManager: CheckStatusTaxiMetreManager? = null
    lateinit var serviceManager: ServiceManager
    private lateinit var timeoutDelayResa: TimeoutDelayResa
    lateinit var onClickItemMenuManager: OnClickItemMenuManager
    lateinit var myFlotteDriver: MyFlotteDriver
    lateinit var myFlotteMenu: MyFlotteMenu
    /**
     * Holds one listener at a time; addOnTouchScreen replaces any previous one.
     */
    private var touchScreenListener: TouchScreen? = null

    private val tag = this::class.java.simpleName

    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that finishes in onCreate goes straight to onDestroy.
        if (isFinishing) return
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The menu view must be looked up before the managers, because several of them and the
        // post callback below use it.
        myFlotteMenu = findViewById(R.id.mfmMenu)
        serviceManager = ServiceManager(this)
        onClickItemMenuManager = OnClickItemMenuManager(this)
        // Fragment setup waits until the menu reports it is created, so it runs after this method
        // returns rather than inline.
        myFlotteMenu.postMenuCreated {
            myFlotteMenu.initMenuFragment(this)
            myFlotteMenu.addOnMyFlotteMenu(onClickItemMenuManager.myFlotteMenuListener)
        }
        // RestoreManager is a singleton, so it only gets a weak reference. Restore calls arriving
        // after the activity is collected or destroyed are dropped.
        val activityRef = WeakReference(this)
        RestoreManager.getInstance().setOnRestoreListener(object : OnRestoreListener {
            override fun onRestoreCall() {
                activityRef.get()?.takeIf { !it.isDestroyed }?.restoreTaxi()
            }
        })
        myFlotteDriver = MyFlotteDriver(this)
        mainManagerObserver = MainManagerObserver(this)
        timeoutDelayResa = TimeoutDelayResa(this)
        // Must run before addOnTaxiMetre and taxiMetre?.onCreate below; otherwise taxiMetre is
        // still null and the meter never reports to this activity.
        initTaxiMetre()
        restoreTaxi()
        // May open the system battery-exemption screen on top of this activity.
        optimizeBattery()
        resaManager = ResaManager(this)
        propositionResaManager = PropositionResaManager(this)
        taxiMetre?.addOnTaxiMetre(this)

        // Each manager's onCreate runs only after every manager has been constructed, so a manager
        // that reaches another through the activity finds it assigned.
        refreshDataLog = RefreshDataLog()
        refreshDataLog.onCreate()
        serviceManager.onCreate()
        myFlotteDriver.onCreate()
        timeoutDelayResa.onCreate()
        onClickItemMenuManager.onCreate()
        mainManagerObserver.onCreate()
        taxiMetre?.onCreate()

        // Notification channels only exist from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationService(this).initNotificationChanel()
        }

        // An intent that launches the activity can name a fragment to open; onNewIntent handles
        // the same extras for later intents.
        IntentExtraFragment().onNewIntentFragment(intent) { fragment ->
            myFlotteMenu.showFragment(fragment)
        }

        // The news screen is shown on each creation until the driver's hasSeenNews flag is true.
        if (!DriverManager().getDriver().hasSeenNews) {
            myFlotteMenu.showFragment(InfoNewsFragment())
        }

        // Bluetooth is ignored only when neither a taximeter nor a CPAM device is configured
        val ignore = !TaxiMetreManager().isTaxiMetreEnable() && DriverManager().getDriver().cpamDevice.name.isEmpty()
        myFlotteDriver.getDisplayLock().ignoreBluetooth = ignore

        LogManager(this).addLog("TYPE_INFO", "Init Driver " + DriverManager().getDriver())
    }

    override fun onStart() {
        super.onStart()
        myFlotteDriver.onStart()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        myFlotteDriver.onConfigurationChanged()
    }

    override fun onResume() {
        super.onResume()
        serviceManager.onResume()
        // Logs the Play Services status code, then lets the library prompt the user if the
        // services are missing or out of date.
        LogManager(this).addLog("TYPE_INFO", "googleService " + GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this))
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Records the music stream volume, which is the level logged as the notification sound.
        LogManager(App.getContext()).addLog("TYPE_INFO", "Son Notification " + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), "")

        myFlotteDriver.onResume()
        taxiMetre?.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the reservation manager first, then to the fragment currently shown,
        // then to the default handling.
        resaManager.onActivityResult(requestCode, resultCode, data)
        myFlotteMenu.getFragmentShow()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        IntentExtraFragment().onNewIntentFragment(intent) { fragment ->
            myFlotteMenu.showFragment(fragment)
        }
    }

    override fun onBackPressed() {
        // Back navigation is delegated to the menu's fragment handling and super is not called, so
        // the default back action never finishes the activity here.
        myFlotteMenu.backFragment()
    }

    override fun onPause() {
        super.onPause()
        myFlotteDriver.onPause()
    }

    override fun onStop() {
        super.onStop()
        myFlotteDriver.onStop()
    }

    override fun onDestroy() {
        // If onCreate returned early because the activity was finishing, the lateinit managers
        // were never assigned; checking myFlotteDriver avoids touching them.
        if (!::myFlotteDriver.isInitialized) return super.onDestroy()
        myFlotteDriver.onDestroy()
        myFlotteMenu.onDestroy()
        refreshDataLog.onDestroy()
        serviceManager.onDestroy()
        onClickItemMenuManager.onDestroy()
        mainManagerObserver.onDestroy()
        // These three are nullable and exist only when a taximeter device is configured.
        checkStatusTaxiMetreManager?.onDestroy()
        timeoutDelayResa.onDestroy()
        taxiMetre?.onDestroy()
        super.onDestroy()
    }

    @SuppressLint("BatteryLife")
    fun optimizeBattery() {
        // Nothing records a refusal, so the request is made again on each onCreate while the app
        // is not exempt.
        if (!isIgnoringBatteryOptimizations()) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + getPackageName())
            startActivity(intent)
        }
    }

    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(applicationContext.packageName)
    }

    override fun onTaxiStatus(taxiMetreState: TaxiMetreState) {
        LogManager(this).addLog("TYPE_INFO", "onTaxiStatus $taxiMetreState", "")
        // The communicate flag is true only for COMMUNICATE; every other state stores false.
        TaxiMetreManager().setTaxiMetreCommunicate(taxiMetreState === TaxiMetreState.COMMUNICATE)
        resaManager.updateStatusTaxiMetre(taxiMetreState)
        checkStatusTaxiMetreManager?.updateStatus(taxiMetreState)
        // The debug panel may be absent from the layout; the safe calls then skip the label
        // update.
        findViewById<View>(R.id.rlContentDev)?.findViewById<TextView>(R.id.tvStatusTaxiMetre)?.text = taxiMetreState.name
    }

    override fun onTaxiValue(valueTaxi: Int) {
        // Any value other than TAXI_FREE counts as occupied, both for the stored flag and for the
        // label.
        TaxiMetreManager().setTaxiFree(valueTaxi == TaxiMetre.TAXI_FREE)
        resaManager.updateValueTaxiMetre(valueTaxi == TaxiMetre.TAXI_FREE)
        findViewById<View>(R.id.rlContentDev)?.findViewById<TextView>(R.id.tvValueTaxiMetre)?.text =
                if (valueTaxi == TaxiMetre.TAXI_FREE) "Libre" else "Occupé"
    }

    fun addOnTouchScreen(touchScreen: TouchScreen) {
        this.touchScreenListener = touchScreen
    }

    /**
     * Looks the menu view up again and re-registers its fragment setup and menu listener, as
     * onCreate does. It then rebinds the debug content and asks the Ably service, if the service
     * is bound, to refresh its connection status.
     */
    fun refreshObserver() {
        myFlotteMenu = findViewById(R.id.mfmMenu)
        myFlotteMenu.postMenuCreated {
            myFlotteMenu.initMenuFragment(this)
            myFlotteMenu.addOnMyFlotteMenu(onClickItemMenuManager.myFlotteMenuListener)
        }
        initContentDev()
        serviceManager.myFlotteService?.ablyDataService?.refreshStatusConnexion()
    }

    private fun initTaxiMetre() {
        val taxiMetreDevice = DriverManager().getDriver().taxiMetreDevice
        // isNullOrEmpty covers both a missing device and an empty name. In the else branch the
        // name is non-empty, so taxiMetreDevice is non-null for the !!.
        if (taxiMetreDevice?.name.isNullOrEmpty()) {
            CheckStatusTaxiMetreManager.setTaxiMetreDisconnect(false)
        } else {
            taxiMetre = TaxiMetre(this, taxiMetreDevice!!)
            checkStatusTaxiMetreManager = CheckStatusTaxiMetreManager(this)
        }
        // Records whether a meter object exists; onCreate reads this flag to decide whether
        // Bluetooth can be ignored.
        TaxiMetreManager().setTaxiMetreEnable(taxiMetre != null)
    }

    fun restoreTaxi() {
        // Observed with this activity as lifecycle owner, so the response is delivered only while
        // the activity is active. Unsuccessful or null responses change nothing.
        Api().taxi.restore().observe(this) { response ->
            if (response?.isSuccess == true) {
                // Database writes run off the main thread
                Thread {
                    // Each list replaces its stored rows only when the response has entries. A
                    // null or empty list leaves the existing rows untouched instead of wiping
                    // them.
                    if (!response.receipts.isNullOrEmpty()) {
                        // The type is set before insertion so that deleteDriver and deleteResa can
                        // later remove each kind separately.
                        response.receipts.forEach { it.type = ReceiptType.TYPE_DRIVER }
                        Bdd.instance().receipt.deleteDriver()
                        Bdd.instance().receipt.add(response.receipts)
                    }

                    if (!response.receiptsResa.isNullOrEmpty()) {
                        response.receiptsResa.forEach { it.type = ReceiptType.TYPE_RESA }
                        Bdd.instance().receipt.deleteResa()
                        Bdd.instance().receipt.add(response.receiptsResa)
                    }
                    if (!response.payments.isNullOrEmpty()) {
                        Bdd.instance().payment.delete()
                        Bdd.instance().payment.add(response.payments ?: arrayListOf())
                    }
                    if (response.signedContract != null) {
                        // Runs on the main looper about 5 seconds later, because this code is on a
                        // worker thread and fragments must be shown from the main thread.
                        Handler(Looper.getMainLooper()).postDelayed({
                            myFlotteMenu.showFragment(
                                    SignedContractFragment.newInstance(
                                            response.signedContract!!
                                    )
                            )
                        }, 5000)
                    }
                    // Reservations are restored on the UI thread; a null list becomes an empty
                    // one.
                    runOnUiThread {
                        resaManager.restore(response.resas ?: arrayListOf())
                    }
                    // Any status other than exactly "free", including null, is stored as
                    // "occupied".
                    StatusDriverManager(application).setStatus(
                        if (response.status != "free") "occupied" else "free"
                    )
                }.start()

                // Reads the stored driver, changes two fields and saves it back. A null affiliate
                // key is saved as an empty string.
                DriverManager().getDriver().apply {
                    sumUmAffiliateKey = response.affiliateKey ?: ""
                    paymentSumUp = response.paymentSumUp
                }.let {
                    DriverManager().setDriver(it)
                }

                SurveyManager().newSurvey(response.newSurveys)
                ResaLaterManager().setResaLaterFree(response.laterHails)
                CreditManager().setCreditList(response.creditsList ?: arrayListOf())
                CreditManager().setCreditRemaining(response.creditRemaining)
                VoteManager().newVote(response.newVotes)
                PenaltyManager().penaltyRadio(PenaltyHail(response.penaltyEndDate))
                RadioAvailableManager().restoreStateRadio(response.isAcceptHails, response.reasonDriverUnavailable)

                // Stores the server's new-thread count in shared preferences under a fixed key.
                App.getSp().edit().putInt(
                        "com.brisalor.taxi.nbthreads",
                        response.newThreads
                ).apply()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener sees every touch before normal dispatch and cannot consume it, since the
        // result always comes from super.
        touchScreenListener?.onTouchScreen(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onChangeAblyConnection(newState: ConnectionState){
        Log.i(tag, "onChangeAblyConnection $newState")
        // The callback can arrive off the main thread, so the label is set inside runOnUiThread;
        // the label is optional in the layout.
        runOnUiThread {
            findViewById<TextView>(R.id.tvAblyStatus)?.text =
                "Ably : $newState  Channel : ${SessionManager().getSession().channel} "
        }
    }
    override fun onResaInsideRay(locationDestination: LocationDestination) {
        Log.i(tag, "onResaInsideRay $locationDestination")
        resaManager.onResaInsideRay(locationDestination)
    }
    override fun onChangeState(state: Int, cm: ConnectionsManager) {
        Log.i(tag, "onChangeAppConnectionState $state")
        // Only STATE_NETWORK_ON triggers a reservation restore; other states are just logged.
        if (state == ConnectionsManager.STATE_NETWORK_ON) mainManagerObserver.resaDataManagerObserver.restoreRequested()
    }
}
