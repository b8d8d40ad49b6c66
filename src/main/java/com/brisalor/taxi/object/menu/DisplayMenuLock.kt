/*
 * Locks the activity behind a dialog that cannot be cancelled whenever the network or GPS is off,
 * or Bluetooth is off and not ignored, and sends the user to the matching settings screen. A
 * ConnectionsManager callback updates three state flags, passes every change on to the optional
 * listener, and closes the dialog whose cause has been resolved. If no dialog is showing, it then
 * builds a new one. The host must forward onCreate, onResume and onDestroy so the manager starts,
 * rechecks and stops.
 */
package com.brisalor.taxi.`object`.menu

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.R
import com.brisalor.taxi.`object`.connection.ConnectionsManager

class DisplayMenuLock(private val activity: Activity) {

    private val tag = DisplayMenuLock::class.java.name

    /**
     * One builder is reused, and each initAlertDialog call overwrites its message and button
     * before create.
     */
    private val alertDialogBuilder = AlertDialog.Builder(activity)
    private var alertDialog: AlertDialog? = null

    private val codeAlertDialogNetwork = 1
    private val codeAlertDialogGps = 2
    private val codeAlertDialogBluetooth = 3
    /**
     * -1 means no dialog. Otherwise it holds the code the current dialog was built for, so an ON
     * event closes only the dialog it resolves.
     */
    private var codeAlertDialogActual = -1

    var onConnectionState: ConnectionsManager.OnConnectionState? = null
    /**
     * With the default of true, Bluetooth being off never locks the screen unless a caller sets
     * this to false.
     */
    var ignoreBluetooth = true

    /**
     * All flags start true, so no dialog appears until the manager reports an OFF state. Only the
     * callback below writes them.
     */
    var isBluetoothActivate = true
        private set
    var isNetworkActivate = true
        private set
    var isGpsActivate = true
        private set

    private val connectionsManager: ConnectionsManager = ConnectionsManager(activity, object : ConnectionsManager.OnConnectionState {
        override fun onChangeState(connectionState: Int, connectionsManager: ConnectionsManager) {
            Log.i(tag, "onChangeConnectionState $connectionState")

            onConnectionState?.onChangeState(connectionState, connectionsManager)

            // OFF states only clear a flag, and the check after this block shows the dialog. For
            // example, NETWORK_OFF with no dialog visible sets isNetworkActivate false, and
            // initAlertDialog builds the network dialog.
            when (connectionState) {
                // bluetooth enabled
                ConnectionsManager.STATE_BLUETOOTH_ON -> {
                    isBluetoothActivate = true
                    if (codeAlertDialogActual == codeAlertDialogBluetooth) {
                        dismissAlertDialog()
                    }
                }
                // bluetooth disabled
                ConnectionsManager.STATE_BLUETOOTH_OFF -> {
                    isBluetoothActivate = false
                }
                // network enabled
                ConnectionsManager.STATE_NETWORK_ON -> {
                    isNetworkActivate = true
                    if (codeAlertDialogActual == codeAlertDialogNetwork) {
                        dismissAlertDialog()
                    }
                }
                // network disabled
                ConnectionsManager.STATE_NETWORK_OFF -> {
                    isNetworkActivate = false
                }
                // gps enabled
                ConnectionsManager.STATE_GPS_ON -> {
                    isGpsActivate = true
                    if (codeAlertDialogActual == codeAlertDialogGps) {
                        dismissAlertDialog()
                    }
                }
                // gps disabled
                ConnectionsManager.STATE_GPS_OFF -> {
                    isGpsActivate = false
                }
            }

            // A visible dialog is never replaced. For example, while the GPS dialog is up,
            // NETWORK_OFF changes only the flag. Once GPS_ON closes that dialog, this check shows
            // the network one.
            if (alertDialog == null || !alertDialog!!.isShowing)
                initAlertDialog()
        }
    })

    // -- LIFECYCLE METHOD ------------------------------------------------------------------------
    internal fun onCreate() {
        Log.i(tag, "onCreate")
        connectionsManager.onCreate()
    }

    internal fun onDestroy() {
        Log.i(tag, "onDestroy")
        connectionsManager.onDestroy()
        dismissAlertDialog()
    }

    internal fun onResume() {
        Log.i(tag, "onResume")
        connectionsManager.onResume()
        // Rechecks the flags when the user returns, for example from a settings screen, if no
        // dialog is up.
        if (alertDialog == null || !alertDialog!!.isShowing)
            initAlertDialog()
    }

    // -- MODEL METHOD ----------------------------------------------------------------------------
    internal fun initAlertDialog() {
        Log.i(tag, "initAlertDialog")

        val stringId: Int

        // Fixed priority: network first, then GPS, then Bluetooth, so only one cause is shown at a
        // time.
        if (!isNetworkActivate) {
            Log.i(tag, "initAlertDialogNetwork")

            codeAlertDialogActual = codeAlertDialogNetwork
            stringId = R.string.display_menu_lock_network
        } else if (!isGpsActivate) {
            Log.i(tag, "initAlertDialogGps")

            codeAlertDialogActual = codeAlertDialogGps
            stringId = R.string.display_menu_lock_gps
        } else if (!isBluetoothActivate && !isIgnoreBluetooth()) {
            Log.i(tag, "initAlertDialogBluetooth")

            codeAlertDialogActual = codeAlertDialogBluetooth
            stringId = R.string.display_menu_lock_bluetooth
        } else
            stringId = -1


        // When every required connection is on, stringId stays -1 and nothing is created or shown.
        if (stringId != -1) {
            // The null listener is replaced in showAlertDialog. A listener set directly on the
            // button overrides the default handling, so pressing it does not close the dialog.
            alertDialog = alertDialogBuilder.setMessage(stringId)
                    .setPositiveButton(R.string.enable, null)
                    .setCancelable(false)
                    .create()

            showAlertDialog(codeAlertDialogActual)
        }
    }

    private fun showAlertDialog(codeAlertDialog: Int) {
        Log.i(tag, "showAlertDialog $codeAlertDialog")

        // getButton returns the button only once the dialog has been shown, so the listeners are
        // attached after show.
        alertDialog?.show()

        // NETWORK
        if (codeAlertDialog == codeAlertDialogNetwork) {
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                try {
                    activity.startActivity(intentNetworkAction())
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                            Intent(android.provider.Settings.ACTION_SETTINGS))
                }
            }
        }
        // GPS
        else if (codeAlertDialog == codeAlertDialogGps) {
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        // BLUETOOTH
        else if (codeAlertDialog == codeAlertDialogBluetooth) {
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                BluetoothAdapter.getDefaultAdapter().enable()
            }
        }
    }

    private fun dismissAlertDialog() {
        Log.i(tag, "dismissAlertDialog $codeAlertDialogActual")

        alertDialog?.dismiss()
        // After the reset, a later ON event for the same connection no longer matches and does not
        // dismiss again.
        codeAlertDialogActual = -1
    }

    private fun intentNetworkAction(): Intent {
        Log.i(tag, "intentNetworkAction $codeAlertDialogActual")

        // Chooses the intent by SIM state. An absent or unknown SIM opens Wi-Fi settings. Any
        // other state opens data usage settings, through the public action on API 28 and above or
        // an explicit settings component below that. With no telephony service, network operator
        // settings are opened.
        if (activity.getSystemService(Context.TELEPHONY_SERVICE) != null) {
            val intent: Intent
            val telephonyManager = activity
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when (telephonyManager.simState) {
                TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
                else -> intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Intent(android.provider.Settings.ACTION_DATA_USAGE_SETTINGS)
                } else {
                    Intent().setComponent(ComponentName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity"))
                }
            }
            return intent
        }
        return Intent(android.provider.Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
    }

    /**
     * Logs the current value of ignoreBluetooth and returns it unchanged.
     */
    private fun isIgnoreBluetooth(): Boolean {
        Log.i(tag, "isIgnoreBluetooth $ignoreBluetooth")
        return ignoreBluetooth
    }
}
