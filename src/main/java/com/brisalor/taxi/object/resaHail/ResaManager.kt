/*
 * Moves a driver's bookings and street hails ("maraude") through their states (affected, in
 * progress, on spot, to step, on board) by sending status calls to the Api and then saving the new
 * state in the local database through ResaViewModelBdd. Two LiveData lists from that view model,
 * the started and the affected bookings, are the shared state. The started list sets the driver's
 * free or occupied status, and both lists are read when taximeter events arrive to choose which
 * booking to start or free. Most server calls show the shared bottom dialog, observe the result on
 * the activity, dismiss the dialog, and then either update state or show an error snackbar.
 * Destinations are picked through PlaceManager, so the activity must forward onActivityResult
 * here. Database writes run on plain threads, so a write may finish after the UI step that follows
 * it.
 */
package com.brisalor.taxi.`object`.resaHail

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.brisalor.shared.entities.Location
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.fragment.DelayFragment
import com.brisalor.taxi.fragment.MyResaFragment
import com.brisalor.taxi.fragment.ReceiptFragment
import com.brisalor.taxi.fragment.RunFreeFragment
import com.brisalor.taxi.model.LocationDestination
import com.brisalor.taxi.model.UpdateDestinationData
import com.brisalor.taxi.model.cancelResa.ResaIdData
import com.brisalor.taxi.model.resa.File
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.model.taxiMetre.TaxiMetreState
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import com.brisalor.taxi.`object`.ProgressBarBottomDialog
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.PlaceManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.manager.StatusDriverManager
import com.brisalor.taxi.`object`.menu.MyFlotteManager
import com.brisalor.taxi.`object`.position.CurrentPosition
import com.brisalor.taxi.`object`.position.Geocode
import com.brisalor.taxi.socketio.NotificationActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date

/**
 * The activity supplies strings, dialogs, the menu that swaps fragments, and the lifecycle owner
 * for every LiveData observed here.
 */
class ResaManager(var activity: MyFlotteActivity) {

    companion object {
        /**
         * Request code passed to placeManager when the destination picker is opened; the picker's
         * result comes back through onActivityResult.
         */
        private const val REQUEST_CODE_DESTINATION = 1102
    }

    private val tag = this::class.simpleName
    /**
     * One dialog is shared by every request method: each one sets a message, shows the dialog, and
     * dismisses it in its observer.
     */
    private val progressBarBottomDialog = ProgressBarBottomDialog(activity)
    /**
     * Scoped to the activity, so any other component that asks the same activity for
     * ResaViewModelBdd gets this same instance and the same lists.
     */
    private val resaViewModelBdd = ViewModelProvider(activity).get(ResaViewModelBdd::class.java)
    private val placeManager = PlaceManager(activity)
    /**
     * Both lists are read through .value in start, addFileResa and changeValueTaxiMetre; the value
     * can be null before the first emission, hence the null-safe reads there.
     */
    private val resaListStarted = resaViewModelBdd.resaListStartedTransform
    private val resaListAffected = resaViewModelBdd.resaListAffected

    /**
     * Last state passed to updateStatusTaxiMetre, null before the first call; it is used to spot
     * the step that leaves COMMUNICATE.
     */
    private var oldTaxiMetreState: TaxiMetreState? = null

    init {
        // Every change of the started list pushes a status: an empty list gives "free", and one or
        // more started runs give "occupied".
        resaListStarted.observe(activity){
            val status = if(it.isEmpty()) "free" else "occupied"
            StatusDriverManager(activity.application).setStatus(status)
        }
        // The empty observer keeps this LiveData active so its value stays current for the
        // synchronous reads elsewhere.
        resaListAffected.observe(activity){}
    }

    /**
     * Must be called by the activity, otherwise the callback given to placeManager in
     * updateDestination never receives the chosen place.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        placeManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the affected bookings, then rebuilds each one from the server list on a worker
     * thread; the delete runs before any insert thread starts, and an empty list just clears the
     * table.
     */
    fun restore(resaList: List<Resa>) {
        Log.i(tag, "restore $resaList")
        Thread {
            resaViewModelBdd.deleteResaAffected()
            for (resa in resaList) {
                initAndSaveResaRestore(resa)
            }
        }.start()
    }

    fun showDelay(resa: Resa) {
        Log.i(tag, "showDelay $resa")
        activity.myFlotteMenu.showFragment(DelayFragment.newInstance(resa))
    }

    fun createMaraude() {
        Log.i(tag, "createMaraude"  )
        val string = activity.getString(R.string.resa_manager_create_maraude)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        val location = CurrentPosition(activity).lastPosition
        // The geocode callback may arrive off the main thread, and createMaraudeApi observes
        // LiveData and dismisses the dialog, so it is moved to the UI thread; that dismissal ends
        // the dialog shown above.
        Geocode(activity).search(location) {
            activity.runOnUiThread {
                createMaraudeApi(it)
            }
        }
    }

    fun start(resa: Resa) {
        Log.i(tag, "start $resa"  )
        Log.i(tag, "start ${resaListAffected.value}"  )
        // Looks for an affected booking whose return leg is this booking; if there is one, this
        // booking cannot be started yet and only a snackbar is shown.
        val resaReturn = resaListAffected.value?.find {
            resa.id == it.returnResaData?.resaId
        }
        if(resaReturn != null){
            activity.showNegativeSnackBar(R.string.my_resa_resa_return_no_coming)
            return
        }
        val string = activity.getString(R.string.resa_manager_send_request)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        // Only a non-null successful result moves the booking to IN_PROGRESS; otherwise the local
        // state stays as it was.
        Api().resa().updateTaxiStatus(TaxiStatusData("started",resa.id.toString())).observe(activity) {
            progressBarBottomDialog.dismiss()
            if (it != null && it.success) {
                updateResaState(resa, ResaState.IN_PROGRESS)
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    fun driverOnSpot(resa: Resa) {
        Log.i(tag, "driverOnSpot $resa" )
        // Only a booking in IN_PROGRESS can be marked on spot; a second call after ON_SPOT returns
        // silently, so no duplicate request is sent.
        if(resa.state != ResaState.IN_PROGRESS){
            return
        }
        val string = activity.getString(R.string.resa_manager_send_request)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        Api().resa().updateTaxiStatus(TaxiStatusData("on_spot",resa.id.toString())).observe(activity) {
            progressBarBottomDialog.dismiss()
            if (it != null && it.success) {
                updateResaState(resa, ResaState.ON_SPOT)
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    fun onResaInsideRay(locationDestination: LocationDestination) {
        Log.i(tag, "showDialogOnSpot $locationDestination")
        // A maraude has no booking id, so a fixed label is used; other bookings show their id, for
        // example a label built from "42".
        val idResa = if(locationDestination.resa.type == "maraude"){
            activity.getString(R.string.resa_confirm_on_spot_id_maraude)}
        else{
            activity.getString(R.string.resa_confirm_on_spot_id_resa,locationDestination.resa.id.toString())}

        val address = locationDestination.location.name + " " + idResa
        val title = activity.getString(R.string.resa_confirm_on_spot)
        val message = activity.getString(R.string.resa_confirm_on_spot_address, address)
        val isConfirmOnSpotAuto = SettingManager().driverConfig.isConfirmOnSpotAuto
        // When isConfirmOnSpotAuto is true the driver is asked with a yes/no dialog; when it is
        // false the run is marked on spot at once and the booking list is shown.
        if (isConfirmOnSpotAuto) {
            MaterialAlertDialogBuilder(activity).setMessage("$title \n \n $message").setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    driverOnSpot(locationDestination.resa)
                    // Avoids stacking a second MyResaFragment when the list is already on screen.
                    if(activity.myFlotteMenu.fragmentShow !is MyResaFragment){
                        activity.myFlotteMenu.showFragment(MyResaFragment())
                    }
                }.setNegativeButton(R.string.no) { _, _ ->
                    destinationManager()?.noConfirmOnStep(locationDestination)
                }.show()
        } else {
            if(activity.myFlotteMenu.fragmentShow !is MyResaFragment){
                activity.myFlotteMenu.showFragment(MyResaFragment())
            }
            driverOnSpot(locationDestination.resa)
        }
    }

    fun clientOnBoard(resa: Resa) {
        Log.i(tag, "clientOnBoard $resa" )
        // The receipt gate applies only when the setting requires CPAM files and this booking is
        // CPAM; the file list merges the booking's files with its return leg's files.
        val needFile = SettingManager().appDriverConfig.isNeedFileCpam && resa.isCpam
        val fileList = resa.files + (resa.returnResaData?.files ?: ArrayList())
        // Example: CPAM required, no linked return booking, no files, so the receipt dialog opens
        // and no request is sent; a booking linked to a return resaId skips the gate even with no
        // files.
        if(needFile
            && ( resa.returnResaData == null || resa.returnResaData!!.resaId == null)
            && fileList.isEmpty()){
            showDialogReceiptRequire(resa)
            return
        }
        val string = activity.getString(R.string.resa_manager_send_request)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        Api().resa().updateTaxiStatus(TaxiStatusData("customer_onboard",resa.id.toString())).observe(activity) {
            progressBarBottomDialog.dismiss()
            // hailId is stored whatever the outcome, as 0 when the response or its hailId is null;
            // later destination updates send this value.
            resa.hailId = it?.hailId ?: 0
            if (it != null && it.success) {
                // Waypoints still pending lead to TO_STEP; otherwise the run is on board and the
                // destination is confirmed or asked for.
                if (resa.isWayPointAvailable()) {
                    updateResaState(resa, ResaState.TO_STEP)
                } else {
                    updateResaState(resa, ResaState.ON_BOARD)
                    confirmDestinationResa(resa)
                }
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    fun clientAbsent(resa: Resa) {
        Log.i(tag, "clientAbsent $resa" )
        val string = activity.getString(R.string.resa_manager_send_request)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        Api().resa().clientAbsent(resa).observe(activity) {
            progressBarBottomDialog.dismiss()
            // true means the absence was recorded, so the pending flag is cleared; false shows the
            // server's message (blank if none); a null result means the request itself failed.
            if (it?.success == true) {
                addClientAbsent(resa)
                activity.showPositiveSnackBar(R.string.resa_manager_return_response)
            } else if(it?.success == false){
                activity.showNegativeSnackBar(it.message ?: "")
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    fun nextStep(resa: Resa) {
        Log.i(tag, "nextStep $resa" )
        val string = activity.getString(R.string.resa_manager_send_request)
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        // The observer does not check the response: it marks the current waypoint done, then picks
        // TO_STEP while waypoints remain, or ON_BOARD plus destination handling after the last
        // one.
        Api().resa().driverStep(resa).observe(activity) {
            progressBarBottomDialog.dismiss()
            resa.validWayPoint()
            if (resa.isWayPointAvailable()) {
                updateResaState(resa, ResaState.TO_STEP)
            } else {
                updateResaState(resa, ResaState.ON_BOARD)
                confirmDestinationResa(resa)
            }
        }
    }

    fun freeResa(resa: Resa) {
        Log.i(tag, "freeResa $resa ${SettingManager().appDriverConfig.isGetPriceResaApi}" )
        // Only a booking with a server id and the price setting on fetches a price; a null result
        // keeps the old fixedPrice. Both paths end on the run-free screen.
        if(resa.id != null && SettingManager().appDriverConfig.isGetPriceResaApi) {
            val string = activity.getString(R.string.resa_manager_send_request)
            progressBarBottomDialog.setMessage(string)
            progressBarBottomDialog.show()
            Api().resa().priceResa(ResaIdData(resa.id!!)).observe(activity) {
                progressBarBottomDialog.dismiss()
                if(it != null){
                    resa.fixedPrice = it.price
                    updateResa(resa)
                }
                showRunFreeFragment(resa)
            }
        }else{
            showRunFreeFragment(resa)
        }
    }

    fun resaEnd(resa: Resa) {
        Log.i(tag, "resaEnd $resa" )
        // Removes only the local record by uuid; no server call is made.
        deleteResaKeyId(resa)
    }

    fun cancelResa(resa: Resa) {
        Log.i(tag, "cancelResa $resa" )
        // A penalty marked canceled selects the punitive wording; both texts get the id followed
        // by a space.
        val message = if(resa.penalty != null && resa.penalty!!.canceled){
            activity.getString(R.string.resa_cancel_punitive, resa.id.toString() + " ")
        }else{
            activity.getString(R.string.resa_cancel, resa.id.toString() + " ")
        }
        // "Yes" leads to deleteResa, which asks the server first; "no" closes the dialog and
        // changes nothing.
        MaterialAlertDialogBuilder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                deleteResa(resa)
            }.setNegativeButton(R.string.no) { _, _ ->

            }.show()
    }

    fun updateValueTaxiMetre(isTaxiFree: Boolean) {
        Log.i(tag, "updateValueTaxiMetre $isTaxiFree" )
        // If the app is in the background it is brought to the front before the list refresh and
        // routing below.
        if(! MyFlotteManager(activity).isAppForeground ){
            showForegroundApp()
        }
        val fragment = activity.myFlotteMenu.fragmentShow
        if (fragment is MyResaFragment) {
            fragment.refreshResaListBdd()
        }
        changeValueTaxiMetre(isTaxiFree)
    }

    fun updateStatusTaxiMetre(taxiMetreState: TaxiMetreState) {
        Log.i(tag, "updateStatusTaxiMetre $taxiMetreState" )
        val fragment = activity.myFlotteMenu.fragmentShow
        // The list is refreshed each time the state is COMMUNICATE, and once more on the first
        // different state after it. Example: COMMUNICATE then X refreshes twice, X then Y not at
        // all.
        if (taxiMetreState == TaxiMetreState.COMMUNICATE && fragment is MyResaFragment) {
            fragment.refreshResaListBdd()
        }
        if (taxiMetreState != TaxiMetreState.COMMUNICATE && oldTaxiMetreState == TaxiMetreState.COMMUNICATE && fragment is MyResaFragment) {
            fragment.refreshResaListBdd()
        }
        this.oldTaxiMetreState = taxiMetreState
    }

    fun addFileResa(resa: Resa, file: File){
        Log.i(tag, "addFileResa $resa $file" )
        resaListAffected.value?.forEach {
            Log.i(tag, "addFileResa resaList $it" )
        }
        // Edits the items of the affected list in place and persists them. The second search finds
        // the booking whose id equals this booking's return id and adds the file to that booking's
        // own returnResaData files, if it has any.
        resaListAffected.value?.find { it.id == resa.id }?.let {
            it.files.add(file)
            updateResa(it)
        }
        resaListAffected.value?.find { resa.returnResaData?.resaId == it.id }?.let {
            it.returnResaData?.files?.add(file)
            updateResa(it)
        }
    }

    fun addDelay(resa: Resa){
        Log.i(tag, "addDelay $resa" )
        // Setting the delay turns the "need to send" flag off; removeDelay turns it back on.
        resa.isNeedSendDelay = false
        updateResa(resa)
    }

    fun removeDelay(resa: Resa){
        Log.i(tag, "removeDelay $resa" )
        resa.isNeedSendDelay = true
        updateResa(resa)
    }

    fun addClientAbsent(resa: Resa){
        Log.i(tag, "addClientAbsent $resa" )
        // Same inverted flag as delays: recording the absence clears isNeedSendClientAbsent, and
        // removing it sets the flag again.
        resa.isNeedSendClientAbsent = false
        updateResa(resa)
    }

    fun removeClientAbsent(resa: Resa){
        Log.i(tag, "removeClientAbsent $resa" )
        resa.isNeedSendClientAbsent = true
        updateResa(resa)
    }
    /**
     * Returns the view model's lookup for that id as is.
     */
    fun getResa(idResa: Long) =  resaViewModelBdd.resaId(idResa)



    private fun initAndSaveResaRestore(resa: Resa) {
        Log.i(tag, "initAndSaveResaRestore $resa" )
        // A destination updated on the server replaces the original one.
        resa.updatedDestination?.let { resa.destination = it }
        // Runs on restore's worker thread, so this database read stays off the main thread.
        if(resa.payments.isEmpty()){
            resa.payments = Bdd.instance().payment.get()
        }
        val comment = resa.comment
        // Removes one leading newline only, e.g. "\nGate B" becomes "Gate B".
        if (comment != null && comment.startsWith("\n")) {
            val commentUpdate = comment.substring(1, comment.length)
            resa.comment = commentUpdate
        }
        // Maps the server status to a local state; any unknown status, including null, becomes
        // TO_AFFECTED.
        when(resa.status){
            "accepted"  -> resa.state = ResaState.TO_AFFECTED
            "started"  -> resa.state = ResaState.IN_PROGRESS
            "on_spot"  -> resa.state = ResaState.ON_SPOT
            "customer_onboard"  -> resa.state = ResaState.ON_BOARD
            else -> resa.state = ResaState.TO_AFFECTED
        }
        // insertResa returns before the row is written, so uuid may still be unset when the dialog
        // below opens.
        insertResa(resa)
        // A restored booking that is on board with no destination asks for one; maraudes are
        // excluded. The dialog must be built on the UI thread.
        if( resa.state == ResaState.ON_BOARD && resa.destination == null &&  resa.type != "maraude" ){
            activity.runOnUiThread {
                addDestinationResa(resa)
            }
        }
    }

    private fun showRunFreeFragment(resa: Resa) {
        Log.i(tag, "showRunFreeFragment $resa" )
        // The end time is stamped before the screen opens, so the fragment gets it.
        resa.endedAt = Date()
        if(resa.destination != null){
            activity.myFlotteMenu.showFragment(RunFreeFragment.newInstance(resa, isValidateAutoEndResa(resa)))
            return
        }
         val location = CurrentPosition(activity).lastPosition
        // With no destination, the current position is geocoded, marked as detected automatically,
        // saved locally, sent to the server by hailId, and then the screen opens.
        Geocode(activity).search(location) {
            it.isLocationDetectAuto = true
            resa.destination = it
            updateResa(resa)
            updateDestination(UpdateDestinationData(resa.hailId!!,resa.destination!!))
            activity.myFlotteMenu.showFragment(RunFreeFragment.newInstance(resa, isValidateAutoEndResa(resa)))
        }

    }

    private fun createMaraudeApi(location: Location) {
        Log.i(tag, "createMaraudeApi $location" )
        // On success a local on-board maraude is built from the response hailId (0 if missing) and
        // the geocoded origin; failure leaves nothing stored.
        Api().resa().createMaraude(location).observe(activity) {
            progressBarBottomDialog.dismiss()
            if (it != null && it.success) {
                val resa = Resa()
                resa.hailId = it.hailId ?: 0
                resa.origin = location
                resa.type = "maraude"
                resa.createdAt = UtilsApp().getDateNow()
                resa.state = ResaState.ON_BOARD
                // The payment table is read on a worker thread; insertMaraude then starts its own
                // thread for the insert.
                Thread {
                    resa.payments = Bdd.instance().payment.get()
                    insertMaraude(resa)
                }.start()
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    private fun insertMaraude(resa: Resa) {
        Log.i(tag, "insertMaraude $resa" )
        Thread {
            // uuid is set before the destination dialog runs, so edits made after the pick refer
            // to the stored row.
            resa.uuid = resaViewModelBdd.insert(resa)
            activity.runOnUiThread {
                if ( SettingManager().appDriverConfig.isHailMaraudeDestinationRequire ) {
                    addDestinationMaraudeRequire(resa)
                } else {
                    addDestinationMaraudeOptional(resa)
                }
            }
        }.start()
    }

    private fun addDestinationMaraudeOptional(resa: Resa){
        Log.i(tag, "addDestinationMaraudeOptional $resa" )
        // Optional case: "no" leaves the maraude without a destination.
        MaterialAlertDialogBuilder(activity).setMessage(R.string.destination_dialog).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
               updateDestination(resa)
            }.setNegativeButton(R.string.no) { _, _ ->

            }.show()
    }


    private fun addDestinationMaraudeRequire(resa: Resa){
        Log.i(tag, "addDestinationMaraudeRequire $resa" )
        // Not cancelable and has only a "yes" button, so the driver must open the picker.
        MaterialAlertDialogBuilder(activity).setMessage(R.string.destination_dialog_required).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                updateDestination(resa)
            }.show()
    }

    private fun confirmDestinationResa(resa: Resa){
        Log.i(tag, "confirmDestinationResa $resa")
        // A missing destination always forces the picker; an existing one is confirmed only when
        // the setting asks for it.
        if(resa.destination == null){
            addDestinationResa(resa)
            return
        }
        if(!SettingManager().driverConfig.isConfirmDestination){
            return
        }

        // Shows the destination name; "yes" keeps it and "no" reopens the picker.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.resa_confirm_destination)
            .setMessage(resa.destination!!.name).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->

            }.setNegativeButton(R.string.no) { _, _ ->
                updateDestination(resa)
            }.show()
    }

    private fun addDestinationResa(resa: Resa){
        Log.i(tag, "addDestinationResa $resa")
        // Same forced prompt as the maraude version, used for bookings and for repeated prompts
        // after the picker is closed empty.
        MaterialAlertDialogBuilder(activity).setMessage(R.string.destination_dialog_required).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                updateDestination(resa)
            }.show()
    }

    private fun updateDestination(resa: Resa){
        Log.i(tag, "updateDestinationResa $resa")
        placeManager.showAndSelectedPlace(REQUEST_CODE_DESTINATION){
            Log.i(tag, "showAndSelectedPlace $it")
            // A closed picker prompts again for bookings of type "resa" and for maraudes when the
            // setting requires a destination, so the driver loops until a place is chosen.
            if(it == null){
                if(resa.type == "maraude"  && SettingManager().appDriverConfig.isHailMaraudeDestinationRequire){
                    addDestinationResa(resa)
                }
                if(resa.type == "resa"){
                    addDestinationResa(resa)
                }
            }
            // The chosen place is saved locally, then sent with the booking's hailId.
            if (it != null) {
                resa.destination = it
                updateResa(resa)
                updateDestination(UpdateDestinationData(resa.hailId!!,it))
            }
        }
    }

    private fun updateDestination(updateDestinationData: UpdateDestinationData) {
        Log.i(tag, "updateDestination $updateDestinationData" )
        // The result of this call is not observed here.
        Api().resa().updateDestination(updateDestinationData)
    }

    /**
     * TAXIMETRE
     */

    private fun changeValueTaxiMetre(isTaxiFree: Boolean){
        // Routes a taximeter switch. When the meter goes free: exactly one ON_BOARD run is freed;
        // no started runs means a plain "free" status; otherwise the list is shown, e.g. with two
        // on-board runs.
        Log.i(tag, "valueFreeTaxiMetre ${resaListStarted.value}")
        val resaListOnBoard = resaListStarted.value ?: ArrayList()
        // This local list hides the field of the same name for the rest of the method.
        val resaListAffected = resaListAffected.value ?: ArrayList()
        if (isTaxiFree) {
            val list =  resaListOnBoard.filter { it.state  == ResaState.ON_BOARD }
            if(list.size == 1){
                freeResa(list[0])
            }else if (resaListOnBoard.isEmpty()) {
                changeManualStatusDriver("free")
            } else if (resaListOnBoard.isNotEmpty()) {
                activity.myFlotteMenu.showOnlyFragment(MyResaFragment())
            }
        } else {
            // When the meter goes occupied: with nothing started and nothing waiting, a maraude is
            // created if enabled, else "occupied" is sent. Example: capacity 2, one started run
            // and one waiting run, so the waiting run is started.
            val list =  resaListAffected.filter { it.state  == ResaState.TO_AFFECTED }
            if (resaListOnBoard.isEmpty() && list.isEmpty() ) {
                if (SettingManager().appDriverConfig.isHailMaraude) {
                    createMaraude()
                } else  {
                    changeManualStatusDriver("occupied")
                }
            } else if (list.size == 1 && resaListOnBoard.size < SettingManager().appDriverConfig.sizeResaStarted ) {
                activity.myFlotteMenu.showOnlyFragment(MyResaFragment())
                start(list[0])
            } else if (  SettingManager().appDriverConfig.sizeResaStarted > 1 && resaListAffected.isNotEmpty() ) {
                activity.myFlotteMenu.showOnlyFragment(MyResaFragment())
            }
        }
    }

    private fun changeManualStatusDriver(status: String) {
        // Sends a status with no booking id; the empty observer subscribes to the result but does
        // not use it.
        Api().taxi.updateTaxiStatus(TaxiStatusData(status, null)).observe(activity){}
    }

    private fun showDialogReceiptRequire(resa: Resa){
        Log.i(tag, "showDialogReceiptRequire $resa")
        // Not cancelable, with a single button that opens the receipt screen; clientOnBoard must
        // be called again afterwards.
        MaterialAlertDialogBuilder(activity).setMessage(R.string.my_resa_receipt_require).setCancelable(false)
            .setPositiveButton(R.string.my_resa_receipt_button) { _, _ ->
                activity.myFlotteMenu.showFragment(
                    ReceiptFragment.newInstance(resa)
                )
            }.show()
    }


    private fun deleteResa(resa: Resa) {
        Log.i(tag, "deleteResa $resa")
        val string = activity.getString(R.string.resa_manager_delete_resa, resa.id.toString())
        progressBarBottomDialog.setMessage(string)
        progressBarBottomDialog.show()
        // The local record is deleted only after the server confirms; a false result shows the
        // server message and a null result a generic error.
        Api().resa().deleteHail(resa).observe(activity) {
            progressBarBottomDialog.dismiss()
            if (it?.success == true) {
                deleteResaKeyId(resa)
            } else if(it?.success == false){
                activity.showNegativeSnackBar(it.message ?: "")
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }

    }

    /**
     *  ****************************************************************************
     *  ********* BDD
     *  ********************************************************************************
     */

    private fun updateResaState(resa: Resa, state: ResaState) {
        // The state changes in memory at once, while the database write runs later on its own
        // thread.
        Log.i(tag, "updateResaState $state $resa")
        resa.state = state
        updateResa(resa)
    }

    private fun insertResa(resa: Resa) {
        Log.i(tag, "insertResa $resa")
        Thread {
            // uuid is assigned on the worker thread after the insert, so a caller reading it right
            // after insertResa may see the old value.
            val id = resaViewModelBdd.insert(resa)
            resa.uuid = id
            Log.i(tag, "insertResa id $id"  )
        }.start()
    }

    /**
     * Each call starts a new thread, so two quick updates of the same booking have no guaranteed
     * order.
     */
    internal fun updateResa(resa: Resa) {
        Log.i(tag, "updateResa $resa")
        Thread {
            resaViewModelBdd.update(resa)
        }.start()
    }

    private fun deleteResaKeyId(resa: Resa) {
        Log.i(tag, "deleteResaKeyId $resa")
        // Logs the server id, while the delete uses the local uuid.
        LogManager(activity).addLog("TYPE_INFO", "ResaManager deleteResaKeyId  ${resa.id}","")
        Thread {
            resaViewModelBdd.deleteByUuid(resa.uuid)
        }.start()
    }

    /**
     * A CPAM run ends automatically when the CPAM payment page is not shown
     */
    internal fun isValidateAutoEndResa(resa: Resa) = resa.isCpam && !SettingManager().appDriverConfig.isShowPagePaymentCpam

    private fun showForegroundApp(){
        Log.i(tag, "showForegroundApp")
        // Sends a pending intent to NotificationActivity with type "foreground_main_activity" and
        // FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing task to the front.
        Utils.sendPendingIntent(Intent(activity, NotificationActivity::class.java)
            .putExtra("type", "foreground_main_activity").setFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ),activity)
    }

     /**
      * Null when the service or its destination manager is not available.
      */
     private fun destinationManager() =
        activity.serviceManager.myFlotteService?.destinationManager


}
