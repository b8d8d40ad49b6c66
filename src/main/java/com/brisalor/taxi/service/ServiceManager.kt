package com.brisalor.taxi.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.SessionManager

/**
 * Ties the location service to the activity lifecycle. The activity must also implement
 * MyFlotteService.OnMyFlotteServiceListener, or the cast in onServiceConnected throws.
 */
class ServiceManager(private var activity: MyFlotteActivity) {

    private var tag: String? = javaClass.kotlin.simpleName
    private var myFlotteServiceIntent: Intent? = null
    var myFlotteService: MyFlotteService? = null
        private set
    private var isBindService = false


    /**
     * Défini les actions de connexion et déconnexion au service de localisation
     * */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            Log.i(tag, "onServiceConnected")
            // Requires the service's onBind to return a MyLocationBinder.
            val localBinder = iBinder as MyFlotteService.MyLocationBinder
            myFlotteService = localBinder.getService()
            if (null != myFlotteService)
                myFlotteService!!.addOnMyFlotteServiceListener(activity as MyFlotteService.OnMyFlotteServiceListener)

            // Permet de réinitialiser la connection à Ably une fois le service connecté.
            // Ceci permet de mettre à jour l'accès à Ably dans le service.
            myFlotteService?.ablyDataService?.refreshStatusConnexion()
        }

        // Only called when the service process dies unexpectedly. The binding is kept, and
        // onServiceConnected runs again when the service is recreated.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Log.i(tag, "onServiceDisconnected")
            myFlotteService = null
        }
    }

    /**
     * Démarre le service de localisation
     * */
    fun onCreate() {
        Log.i(tag, "onCreate")
        if (SessionManager().isConnected()) {
            startMyFlotteService()
        }

    }

    /**
     * Démarre le service de localisation
     * */
    fun onResume() {
        Log.i(tag, "onResume")
        if (SessionManager().isConnected()) {
            startMyFlotteService()
        }
    }

    /**
     * Arrête le service de localisation lors de la déconnexion
     * */
    fun onDisconnect() {
        Log.i(tag, "onDisconnect")
        stopMyFlotteService()
    }

    /**
     * Détache le service de localisation
     * */
    fun onDestroy() {
        Log.i(tag, "onDestroy")
        // The flag prevents a second unbindService on the same connection, which would throw.
        if (isBindService) {
            // On provoque pour être raffraichie la position de la flotte
            myFlotteService?.forceRefreshPosition()

            isBindService = false
            // Only unbinds. The service was started, so it keeps running after the activity is
            // destroyed, without calling back this activity.
            myFlotteService?.addOnMyFlotteServiceListener(null)
            activity.unbindService(serviceConnection)

        }
    }

    //----------------------------------------------------------------------------------------------
    // Méthodes
    //----------------------------------------------------------------------------------------------
    /**
     * Démarre le service de localisation
     */
    private fun startMyFlotteService() {
        Log.i(tag, "startMyFlotteService")
        LogManager(activity).addLog("TYPE_INFO", this.tag + " startMyFlotteService")
        if (myFlotteServiceIntent == null) {
            myFlotteServiceIntent = Intent(activity, MyFlotteService::class.java)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8
            // A service started this way must call startForeground shortly after, or the system
            // stops the app.
            activity.startForegroundService(myFlotteServiceIntent)
        } else { // Android 7 et en dessous
            activity.startService(myFlotteServiceIntent)
        }
        // Binding after starting means a later unbind does not destroy the service. Only
        // stopService ends it.
        activity.bindService(myFlotteServiceIntent!!, serviceConnection, Context.BIND_AUTO_CREATE)
        isBindService = true
        Log.i(tag, "startMyFlotteService 1 $myFlotteServiceIntent")
    }

    /**
     * Arrête le service de localisation
     */
    private fun stopMyFlotteService() {
        Log.i(tag, "stopMyFlotteService ")
        LogManager(activity).addLog("TYPE_INFO", this.tag + " stopMyFlotteService")
        // Without an intent the service was never started here, so nothing is stopped.
        if (myFlotteServiceIntent != null) {
            if (isBindService) {
                isBindService = false
                activity.unbindService(serviceConnection)
            }
            activity.stopService(myFlotteServiceIntent)
            // Cleared so a repeated disconnect does nothing, and the next start builds a fresh
            // intent.
            myFlotteServiceIntent = null
        }
    }

}
