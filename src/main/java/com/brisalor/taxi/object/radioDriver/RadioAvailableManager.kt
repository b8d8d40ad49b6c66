/*
 * Works out the driver's radio availability from several persisted flags and pushes it to the
 * server. It saves the state in shared preferences only once the server accepts it.
 * getReasonStateRadio picks a state by priority, and saveStateRadio skips the network when the
 * stored state already matches. After success it writes the state and a force-refresh flag on the
 * main thread. Dialogs let the driver toggle manual availability or explain why they are blocked,
 * and all state lives in preferences, so instances are created freely.
 */
package com.brisalor.taxi.`object`.radioDriver

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.taximetre.TaxiMetreManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import retrofit2.Response

class RadioAvailableManager {

    private val tag = this.javaClass.simpleName

    /**
     * Holds the last state the server accepted, as a companion state code. The default 0 is
     * stateAvailable.
     */
    internal fun setStateRadioDriver(value: Int) {
        App.getSp().edit().putInt(spStateRadioDriver, value).apply()
    }

    internal fun getStateRadioDriver(): Int  = App.getSp().getInt(spStateRadioDriver, 0)

    /**
     * saveStateRadio sets this flag true when a saved state equals the previous one and false when
     * the state changed.
     */
    fun setStateRadioDriverForceRefresh(value: Boolean) {
        App.getSp().edit().putBoolean(spStateRadioDriverForceRefresh, value).apply()
    }
    fun getStateRadioDriverForceRefresh()  = App.getSp().getBoolean(spStateRadioDriverForceRefresh, false)
    
    /**
     * The state is computed from the local flags, not from the server. When the driver is
     * available, the dialog offers to go unavailable.
     */
    fun changeAvailableRadio(context: Context) {
        val reasonState = getReasonStateRadio()
        LogManager(App.getContext()).addLog("TYPE_INFO", "Etat Chauffeur changeAvailableRadio : $reasonState")
        // Offer to toggle the manual state, otherwise explain why the driver is blocked
        when (reasonState) {
            stateAvailable -> showDialogRadioUnavailable(context)
            stateUnavailable -> showDialogRadioAvailable(context)
            statePenalty -> showDialogRadioPenalty(context)
            stateSuperVisorOnly -> showDialogRadioSuperVisor(context)
            stateUnavailableTaxiMetre -> showDialogRadioTaxiMetreDisconnect(context)
            statePerimeterHomeDriver -> showDialogRadioDriverInsideHome(context)
        }
    }
    
    /**
     * The server value is applied only when the local reason is manual unavailability, and any
     * other local reason wins. For example, with a stored 1 and the server reporting available,
     * stateApi is 0 and 0 is saved. If a penalty is set locally, statePenalty is saved whatever
     * the server says.
     */
    fun restoreStateRadio(isRadioAvailableApi: Boolean, reasonDriverUnavailable: String?) {
        val stateApi = stateApiToLocal(isRadioAvailableApi, reasonDriverUnavailable)
        val stateDriver = getReasonStateRadio()
        Log.i(tag, "restoreStateRadio $isRadioAvailableApi $reasonDriverUnavailable")
        Log.i(tag, "restoreStateRadio stateApi $stateApi stateDriver $stateDriver stateRadioDriver ${getStateRadioDriver()}")
        when (stateDriver) {
            stateUnavailable -> saveStateRadio(stateApi)
            else -> saveStateRadio(stateDriver)
        }
    }

    /**
     * The perimeter, taximeter and penalty managers call this after changing their flags.
     */
    fun refreshStateRadio() {
        Log.i(tag, "refreshStateRadio ")
        saveStateRadio(getReasonStateRadio())
    }

    /**
     * Saves stateAvailable directly, without checking any blocking flag.
     */
    fun updateStateAbly() {
        saveStateRadio(stateAvailable)
    }

    /**
     * The priority order is supervisor-only, penalty, home perimeter, taximeter disconnect, then
     * manual. For example, a penalty while inside the home perimeter yields statePenalty. Manual
     * unavailability is read from the saved state, so it persists only while the saved state is
     * stateUnavailable.
     */
    private fun getReasonStateRadio(): Int {
        if (isDriverSuperVisorOnly())
            return stateSuperVisorOnly
        if (isRadioPenalty())
            return statePenalty
        if (isDriverPerimeterHome())
            return statePerimeterHomeDriver
        if (isTaxiMetreDisconnect())
            return stateUnavailableTaxiMetre
        if (isRadioUnavailable())
            return stateUnavailable
        return stateAvailable
    }

    private fun isStateSync(newState: Int): Boolean {
        Log.i(tag, "isStateSync newState $newState stateRadioDriver ${getStateRadioDriver()}")
        return newState == getStateRadioDriver()
    }

    private fun showProgressBarItem() {
        App.getSp().edit().putBoolean(spRadioProgressBar, true).apply()
    }

    private fun hideProgressBarItem() {
        App.getSp().edit().putBoolean(spRadioProgressBar, false).apply()
    }

    private fun isDriverSuperVisorOnly(): Boolean {
        // Throws if no driver is stored.
        val driver = DriverManager().getDriver()!!
        return driver.isSuperVisor && driver.car == null
    }

    private fun isRadioPenalty() = PenaltyManager().isRadioPenalty()
    /**
     * A leftover disconnect flag is ignored while the taximeter feature is disabled.
     */
    private fun isTaxiMetreDisconnect() = CheckStatusTaxiMetreManager.isTaxiMetreDisconnect() && TaxiMetreManager().isTaxiMetreEnable()
    private fun isDriverPerimeterHome() = CheckPerimeterHomeDriverManager.isDriverInsidePerimeterHome()
    private fun isRadioUnavailable() = getStateRadioDriver() == stateUnavailable

    /**
     * Nothing is persisted on failure, so the next refresh retries. Writes are posted to the main
     * looper because onResult can run on the caller's thread, such as the taximeter Timer thread,
     * when no call is needed.
     */
    private fun saveStateRadio(stateRadio: Int) {
        radioApi(stateRadio) { isSuccessApi ->
            LogManager(App.getContext()).addLog("TYPE_INFO", "Etat Chauffeur saveStateRadio : $stateRadio " + " isSuccessApi $isSuccessApi ")
            if (isSuccessApi) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    // For example, a stored 1 saved again as 1 gives true, while a stored 0 saved
                    // as 1 gives false.
                    val isForceRefresh = getStateRadioDriver() == stateRadio
                    setStateRadioDriver(stateRadio)
                    setStateRadioDriverForceRefresh(isForceRefresh)
                }
            }
        }
    }

    private fun radioApi(stateRadio: Int, onResult: (Boolean) -> Unit) {
        val isRadioAvailable = stateRadio == stateAvailable
        // A refresh whose state is unchanged reports success without any network call.
        if (isStateSync(stateRadio)) {
            onResult(true)
            return
        }
        // The progress indicator is a preference flag, cleared in both callbacks.
        showProgressBarItem()
        // Every blocking state, not only manual, goes through disableRadio with a reason string
        // from stateLocalToApi.
        val call = if (isRadioAvailable)
            Api().resa.enableRadio()
        else
            Api().resa.disableRadio(stateLocalToApi(stateRadio))
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                hideProgressBarItem()
                // A missing body counts as failure. A server message is shown whatever the
                // outcome, on the main activity while it is not destroyed.
                onResult.invoke(response.body()?.success ?: false)
                if (!response.body()?.message.isNullOrEmpty())
                    (App.getContext() as? Activity)?.takeIf { !it.isDestroyed }
                        ?.let { showDialogRadioMessage(it, response.body()!!.message!!) }
            }
            override fun mFailure() {
                hideProgressBarItem()
                onResult.invoke(false)
            }
        }.call(call)
    }

    private fun showDialogRadioMessage(context: Context, message: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->

            }
            .show()
    }

    private fun showDialogRadioSuperVisor(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.menu_confirm_super_visor)
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->

            }
            .show()
    }

    private fun showDialogRadioTaxiMetreDisconnect(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.menu_confirm_taxi_metre_disconnect)
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->

            }
            .show()
    }

    private fun showDialogRadioDriverInsideHome(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.menu_confirm_driver_perimeter_home)
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->

            }
            .show()
    }

    private fun showDialogRadioPenalty(context: Context) {
        val dateEndPenalty = PenaltyManager.getDateEndPenalty()
        // Hour and date are two formatted views of the same stored end date, passed into the
        // message.
        val heure = Utils.parseDate(dateEndPenalty, "HH:mm")
        val date = Utils.parseDate(dateEndPenalty, "dd/MM/yyyy")
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.menu_confirm_penalty, heure, date))
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->

            }
            .show()
    }
    /**
     * Choosing yes saves stateUnavailable directly instead of recomputing the reason.
     */
    private fun showDialogRadioUnavailable(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.menu_confirm_indispo)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { _, _ -> saveStateRadio(stateUnavailable) }
            .setNegativeButton(
                R.string.no
            ) { _, _ -> }
            .show()
    }

    private fun showDialogRadioAvailable(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.menu_confirm_dispo)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { _, _ -> saveStateRadio(stateAvailable) }
            .setNegativeButton(
                R.string.no
            ) { _, _ -> }
            .show()
    }

    /**
     * A null or unrecognised reason maps to manual unavailability.
     */
    private fun stateApiToLocal(isRadioAvailableApi: Boolean, state: String?) = if (isRadioAvailableApi)
        stateAvailable
    else
        when(state) {
            ApiPenalty -> statePenalty
            ApiSupervisorOnly -> stateSuperVisorOnly
            ApiTaxiMetre -> stateUnavailableTaxiMetre
            ApiHome -> statePerimeterHomeDriver
            else -> stateUnavailable
        }

    /**
     * stateUnavailable and any unmatched code are sent as manual.
     */
    private fun stateLocalToApi(state: Int) = when(state) {
        statePenalty -> ApiPenalty
        stateSuperVisorOnly -> ApiSupervisorOnly
        stateUnavailableTaxiMetre -> ApiTaxiMetre
        statePerimeterHomeDriver -> ApiHome
        else -> ApiManual
    }

    /**
     * These codes are stored in preferences and mapped to the API reason strings, so changing a
     * value changes the meaning of data already saved.
     */
    companion object {
        const val stateAvailable = 0
        const val stateUnavailable = 1
        const val statePenalty = 2
        const val stateSuperVisorOnly = 3
        const val stateUnavailableTaxiMetre = 4
        const val statePerimeterHomeDriver = 5

        const val spStateRadioDriver = "spStateRadioDriver"
        const val spStateRadioDriverForceRefresh = "spStateRadioDriverForceRefresh"
        const val spRadioProgressBar = "spRadioProgressBar"
        private const val ApiManual = "manual"
        private const val ApiSupervisorOnly = "supervisorOnly"
        private const val ApiPenalty = "penalty"
        private const val ApiTaxiMetre = "taximetre"
        private const val ApiHome = "home"
    }
}
