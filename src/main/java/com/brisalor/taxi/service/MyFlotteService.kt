/*
 * A foreground Android service that, once created, runs position tracking, destination-arrival
 * checks, a home-perimeter check, network-state watching, an Ably realtime connection and a
 * shutdown/reboot receiver. Position updates arrive from CurrentPosition in onPositionChanged,
 * which passes them on to the destination and perimeter managers and decides whether to post the
 * location to the API. Two Timers do nothing but raise the sendLocationHistory and sendLifeStatus
 * flags at fixed rates. The next position update reads and clears those flags, and both sides lock
 * on the service instance. Bound clients get the instance through MyLocationBinder and register
 * one OnMyFlotteServiceListener to receive arrival, Ably and network-state events.
 */
package com.brisalor.taxi.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Observer
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.AblyResponse
import com.brisalor.taxi.model.LocationDestination
import com.brisalor.taxi.model.NotificationData
import com.brisalor.taxi.model.position.CoordinateData
import com.brisalor.taxi.model.position.CoordinateResponse
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.PowerOffReceiver
import com.brisalor.taxi.`object`.connection.ConnectionsManager
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.AlertBoDispatchManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteManager
import com.brisalor.taxi.`object`.position.CurrentPosition
import com.brisalor.taxi.`object`.position.DestinationManager
import com.brisalor.taxi.`object`.radioDriver.CheckPerimeterHomeDriverManager
import io.ably.lib.realtime.ConnectionState
import retrofit2.Response
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The service registers itself as the listener of DestinationManager, CurrentPosition,
 * AblyDataService and ConnectionsManager, so their callbacks all land on this one object.
 */
class MyFlotteService: Service(), DestinationManager.OnDestinationManager, CurrentPosition.OnCurrentPositionListener, AblyDataService.OnAblyDataService,
    ConnectionsManager.OnConnectionState {
    private val tag = javaClass.simpleName
    /**
     * The same id is used by startForeground and by the cancel in onDestroy, so the foreground
     * notification is the one removed.
     */
    private val notificationId = 1001
    /**
     * Only startAblyService creates this. Other classes can read it but cannot replace it.
     */
    var ablyDataService: AblyDataService? = null
        private set

    private lateinit var currentPosition: CurrentPosition
    lateinit var destinationManager: DestinationManager
    private var timerSendLocationHistory: Timer?=null
    private var timerSendLifeStatus: Timer?=null
    /**
     * Both flags start true, and the timers also set them at delay 0, so the first position update
     * is sent with history and status.
     */
    private var sendLocationHistory = true
    private var sendLifeStatus = true
    /**
     * Holds the statusApp from the last sent update; isSendLifeStatus compares against it so that
     * "kill" is reported once per change.
     */
    private var oldStatus : String? = null
    private lateinit var resaViewModelBdd: ResaViewModelBdd
    /**
     * An empty observer attached with observeForever keeps resaListStarted active, so sendLocation
     * can read its value. It must be removed in onDestroy.
     */
    private val resaListStartedObserver = Observer<List<Resa>> { }
    private lateinit var connectionsManager: ConnectionsManager
    private var powerOffReceiver: PowerOffReceiver? = null
    private lateinit var checkPerimeterHomeDriverManager: CheckPerimeterHomeDriverManager

    interface OnMyFlotteServiceListener {
        fun onResaInsideRay(locationDestination: LocationDestination)
        fun onChangeAblyConnection(newState: ConnectionState)
        fun onChangeState(state: Int, cm: ConnectionsManager)
    }

    private var onMyFlotteServiceListener: OnMyFlotteServiceListener? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(tag, "onCreate")
        LogManager(this).addLog("TYPE_INFO", "$tag onCreate")
        startPowerOff()
        startAblyService()
        currentPosition = CurrentPosition(applicationContext)
        destinationManager = DestinationManager(this)
        checkPerimeterHomeDriverManager = CheckPerimeterHomeDriverManager(DriverManager().getDriver().home)
        connectionsManager = ConnectionsManager(this, this)
        resaViewModelBdd = ResaViewModelBdd(App.get() as Application)
        resaViewModelBdd.resaListStarted.observeForever(resaListStartedObserver)
        destinationManager.addOnDestinationManager(this)
        currentPosition.addOnPositionChanged(this)
        timerSendLocationHistory = Timer("timerSendLocationHistory")
        timerSendLifeStatus = Timer("timerSendLifeStatus")

        // Settings are in seconds and converted to milliseconds, e.g. 30 s gives 30000 ms. They
        // must be positive, because scheduleAtFixedRate rejects a period of zero or less.
        val refreshHistoricalPositionMillis: Long =  SettingManager().appDriverConfig.refreshHistoricalPositionSec * 1000L
        val timeRefreshLifeMillis: Long = SettingManager().appDriverConfig.refreshLifeStatusSec * 1000L

        destinationManager.setRayMeter(SettingManager().appDriverConfig.distanceArrivalDestinationMeter)

        // A delay of 0 makes each task run at once, then once per period.
        timerSendLocationHistory?.scheduleAtFixedRate(timerTaskSendLocationHistory, 0, refreshHistoricalPositionMillis)
        timerSendLifeStatus?.scheduleAtFixedRate(timerTaskSendLifeStatus, 0, timeRefreshLifeMillis)

        destinationManager.start()
        currentPosition.start(SettingManager().appDriverConfig.refreshPositionSec*1000L)
        connectionsManager.onCreate()

        // Only super admins start the dispatch alert manager, but onDestroy stops it for every
        // user.
        if(DriverManager().getDriver().isSuperAdmin)
            AlertBoDispatchManager.getInstance().start()
    }

    /**
     * Each start request puts the service in the foreground with its notification.
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initNotification()
        return START_NOT_STICKY
    }

    /**
     * Holds a single listener; a new one replaces the old one, and null removes it.
     */
    fun addOnMyFlotteServiceListener(onMyFlotteServiceListener: OnMyFlotteServiceListener?) {
        this.onMyFlotteServiceListener = onMyFlotteServiceListener
    }

    fun forceRefreshPosition() {
        Log.i(tag, "forceRefreshPosition")
        currentPosition.forceRefreshPosition()
    }

    /**
     * Undoes onCreate: it removes the notification and observer, unregisters the receiver, stops
     * Ably, position, destination and connection handling, then ends both timers.
     */
    override fun onDestroy() {
        Log.i(tag, "onDestroy")
        LogManager(this).addLog("TYPE_INFO", "$tag onDestroy")
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
        resaViewModelBdd.resaListStarted.removeObserver(resaListStartedObserver)
        stopPowerOff()
        stopAblyService()
        currentPosition.stop()
        destinationManager.stop()
        connectionsManager.onDestroy()

        AlertBoDispatchManager.getInstance().stop()

        // cancel stops future runs and purge drops the cancelled tasks from the timer queue. The
        // fields are then nulled.
        timerSendLocationHistory?.cancel()
        timerSendLocationHistory?.purge()
        timerSendLifeStatus?.cancel()
        timerSendLifeStatus?.purge()
        timerSendLocationHistory = null
        timerSendLifeStatus = null
        super.onDestroy()
    }

    /**
     * Starts Ably as well, in case it is not running, and returns a new binder on each call.
     */
    override fun onBind(intent: Intent?): IBinder {
        Log.i(tag, "onBind $intent")
        LogManager(this).addLog("TYPE_ABLY", "$tag onBind")
        startAblyService()
        return MyLocationBinder()
    }

    override fun onRebind(intent: Intent?) {
        Log.i(tag, "onRebind $intent")
        LogManager(this).addLog("TYPE_ABLY", "$tag onRebind")
        startAblyService()
        super.onRebind(intent)
    }

    /**
     * Lets in-process clients get the service instance directly.
     */
    inner class MyLocationBinder: Binder() {
        fun getService(): MyFlotteService {
            return this@MyFlotteService
        }
    }

    private fun initNotification() {
        Log.i(tag, "initNotification")
        val notification = NotificationService(this).initNotificationService()
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE
        startForeground(notificationId, notification)
    }

    /**
     * Apart from logging, does nothing once an instance exists, so onCreate, onBind and onRebind
     * can all call it.
     */
    private fun startAblyService() {
        Log.i(tag, "startAblyService $ablyDataService channel ${DriverManager().getDriver().channel}")
        LogManager(this).addLog("TYPE_ABLY", "$tag startAblyService $ablyDataService channel ${DriverManager().getDriver().channel}")
        if(ablyDataService != null)
            return
        ablyDataService = AblyDataService(this)
        ablyDataService?.addOnAblyDataService(this)
        ablyDataService?.start()
    }

    private fun stopAblyService() {
        LogManager(this).addLog("TYPE_ABLY", "$tag stopAblyService  $ablyDataService")
        Log.i(tag, "stopAblyService $ablyDataService")
        ablyDataService?.stop()
    }

    // Periodically allows the next position update to be sent as history / with the life status
    private val timerTaskSendLocationHistory: TimerTask = object : TimerTask() {
        override fun run() {
            // Uses the same monitor as the @Synchronized onPositionChanged, so a flag raised here
            // is not lost in the middle of an update.
            synchronized(this@MyFlotteService) {
                sendLocationHistory = true
            }
        }
    }

    private val timerTaskSendLifeStatus: TimerTask = object : TimerTask() {
        override fun run() {
            synchronized(this@MyFlotteService) {
                sendLifeStatus = true
            }
        }
    }

    /**
     * The listener is called on the calling thread. The notification is posted to the main looper
     * with the fixed id 7, so a later arrival replaces the earlier notification.
     */
    override fun locationInsideRay(locationDestination: LocationDestination) {
        Log.i(tag, "locationInsideRay currentPosition $currentPosition destinationLocation $locationDestination")
        onMyFlotteServiceListener?.onResaInsideRay(locationDestination)
        val notificationData = NotificationData("Sur place", "Vous êtes arrivé à destination")
        val idChannel = getString(R.string.notification_channel_other_id)
        Handler(Looper.getMainLooper()).post {
            NotificationService(this).showNotification(7, notificationData, idChannel)
        }
    }

    /**
     * Returns true only when a location was sent. Example: flags false, oldPosition set, distance
     * 50 with a threshold of 100 gives false and sends nothing. Distance 150 sends with status
     * null. If the flags are false, oldStatus is "active" and statusApp becomes "kill", the
     * life-status flag is raised and the update is sent with "kill"; the next "kill" update is not
     * forced.
     */
    @Synchronized
    override fun onPositionChanged(oldPosition: Location?, newPosition: Location, distanceMeter: Int): Boolean {
        Log.i(tag, "onPositionChanged oldPosition $oldPosition newPosition $newPosition distanceMeter $distanceMeter")
        destinationManager.newCurrentPosition(newPosition)

        checkPerimeterHomeDriverManager.updatePosition(newPosition)


        val statusApp: String? = MyFlotteManager(applicationContext).statusApp
        var status: String? = statusApp

        val lastLocation = com.brisalor.shared.entities.Location(newPosition.latitude, newPosition.longitude)
        // Recomputed only when the timer has not already raised the flag, so a raised flag is
        // never lowered here.
        if(!sendLifeStatus)
            sendLifeStatus = isSendLifeStatus(status)

        if (isSendLocation(oldPosition, distanceMeter)) {

            // The status is attached only when history or life status is due; a send triggered
            // only by distance carries none.
            if (!sendLocationHistory && !sendLifeStatus)
                status = null

            sendLocation(lastLocation, status)

            // Clearing after each send means each flag stays false until its timer fires again or
            // a status change raises it.
            sendLocationHistory = false
            sendLifeStatus = false
            // Records the real statusApp, even when the status sent was null.
            oldStatus = statusApp

            return true
        }
        return false
    }

    override fun onChangeAblyConnection(newState: ConnectionState) {
        Log.i(tag, "onChangeAblyConnection $newState")
        onMyFlotteServiceListener?.onChangeAblyConnection(newState)
    }

    /**
     * Only "app_service_stop" is handled: the session and driver data are deleted and the service
     * stops itself. All other types are just logged.
     */
    override fun onReceiptData(type: String, ablyResponse: AblyResponse) {
        Log.i(tag, "onReceiptData type $type ablyResponse $ablyResponse")
        if(type ==  "app_service_stop") {
            deleteData()
            stopSelf()
        }
    }

    private fun deleteData() {
        SessionManager().logOut()
        DriverManager().delete()
    }

    private fun sendLocation(newLocation : com.brisalor.shared.entities.Location, status : String?) {
        Log.i(tag, "sendLocation $newLocation ")

        // Started reservation ids with null ids are skipped, and a null list gives an empty array.
        val arrIdResa = ArrayList<Long>().apply {
            resaViewModelBdd.resaListStarted.value?.forEach {
                it.id?.let { id ->
                    add(id)
                }
            }
        }
        // sendLocationHistory is read here, before the caller clears it, so the history flag goes
        // out with this location.
        val coordinateData = CoordinateData(newLocation, arrIdResa, sendLocationHistory, status)

        // Both callbacks are empty, so the outcome of the request is ignored.
        object : Retrofit<CoordinateResponse>() {
            override fun mFailure() {
            }

            override fun mSuccess(response: Response<CoordinateResponse>) {
            }
        }.call(Api().common.sendLocation(coordinateData))
    }

    override fun onChangeState(state: Int, cm: ConnectionsManager) {
        Log.i(tag, "onChangeState $state:")
        onMyFlotteServiceListener?.onChangeState(state, cm)
        // Only STATE_NETWORK_ON triggers an Ably reconnect. Every state is still passed to the
        // listener.
        if(state == ConnectionsManager.STATE_NETWORK_ON)
            ablyDataService?.reconnect()
    }

    /**
     * "logout" always forces a status send; "kill" forces one only when it differs from oldStatus.
     * Null and any other status return false.
     */
    private fun isSendLifeStatus(statusApp: String?) : Boolean {
        if(statusApp == "logout")
            return true
        if(statusApp == "kill" && oldStatus != statusApp)
            return true
        return false
    }

    /**
     * Any one condition is enough: no earlier position, distance at or above the configured
     * threshold, or either flag raised. The threshold is read from settings on each call.
     */
    private fun isSendLocation(oldPosition: Location?, distance: Int) : Boolean {
        Log.i(tag, "isSendLocation oldPosition == null ${oldPosition == null} distance >= SettingManager().appDriverConfig.distanceRefreshPositionMeter ${distance >= SettingManager().appDriverConfig.distanceRefreshPositionMeter} sendLocationHistory $sendLocationHistory sendLifeStatus $sendLifeStatus")
        if (oldPosition == null || distance >= SettingManager().appDriverConfig.distanceRefreshPositionMeter || sendLocationHistory || sendLifeStatus) {
            return true
        }
        return false
    }

    /**
     * Registers once for shutdown and reboot broadcasts. stopPowerOff unregisters and nulls the
     * field, so the receiver can be registered again later.
     */
    private fun startPowerOff() {
        if(powerOffReceiver == null) {
            powerOffReceiver = PowerOffReceiver()
            val intentFilter = IntentFilter(Intent.ACTION_SHUTDOWN).also {
                it.addAction(Intent.ACTION_REBOOT)
            }
            registerReceiver(powerOffReceiver, intentFilter)
        }
    }

    private fun stopPowerOff() {
        if(powerOffReceiver != null) {
            unregisterReceiver(powerOffReceiver)
            powerOffReceiver = null
        }
    }
}
