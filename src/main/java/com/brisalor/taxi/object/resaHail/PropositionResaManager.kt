/*
 * Sends the driver's answers to reservation proposals and supervision assignments to the server
 * and keeps the locally stored Resa in step. Each action first writes an interim state to the
 * local database, then calls the Api and observes the returned result with the activity as
 * lifecycle owner. The reply decides the final step: a new state, deleting the local record, or
 * restoring the proposition with a snackbar. Database writes each run on a new background thread.
 */
package com.brisalor.taxi.`object`.resaHail

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.fragment.MyResaFragment
import com.brisalor.taxi.model.position.Position
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaCancelResponse
import com.brisalor.taxi.model.resa.ResaResponseData
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.model.resa.ResaSupervisionData
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.position.CurrentPosition

class PropositionResaManager(var activity: MyFlotteActivity) {

    /**
     * Scoped to the activity, so every manager built on the same activity shares one view model.
     */
    private val resaViewModelBdd: ResaViewModelBdd = ViewModelProvider(activity).get(
        ResaViewModelBdd::class.java
    )

    private val tag = this::class.simpleName

    fun responsePropositionResa(resa: Resa, isAcceptResa: Boolean) {
        Log.i(tag, "responsePropositionResa ^$resa $isAcceptResa")

        // The resa is marked awaiting assignment before the request goes out, whatever the driver
        // answered.
        updateResaState(resa, ResaState.TO_AWAITING_ASSIGNMENT)
        val state = if (isAcceptResa) { RESA_ACCEPTED } else { RESA_DECLINED }

        val responseData = ResaResponseData(
            resaId = resa.id!!,
            status = state
        )

        // A decline removes the local record at once, without waiting for the server.
        if (!isAcceptResa) {
            deleteResaKeyId(resa)
        }

        Api().resa().responseResaProposition(responseData).observe(activity) {
            // Only accepts react to the reply; the response to a decline is observed but not used.
            if (isAcceptResa) run {
                // success true confirms the assignment, except for dispatch type broadcast, where
                // nothing changes here and the state stays awaiting assignment. false means the
                // resa is not given to this driver, so its record is dropped. A null reply or null
                // success restores the proposition so the driver can answer again.
                when (it?.success) {
                    true -> {
                        if (resa.dispatchType != "broadcast") {
                            activity.runOnUiThread {
                                UtilsApp().playSoundHailAccepted(activity)
                            }
                            updateResaState(resa, ResaState.TO_AFFECTED)
                            showResaAccepted(resa)
                        }
                    }
                    false -> {
                        deleteResaKeyId(resa)
                        showResaRefused(resa)
                    }
                    else -> {
                        activity.showNegativeSnackBar(activity.getString(R.string.hails_broadcast_failure, resa.id.toString()))
                        updateResaState(resa, ResaState.TO_PROPOSITION)
                        activity.restoreTaxi()
                    }
                }
            }
        }
    }

    /**
     * The empty default list sends the answer with no drivers assigned.
     */
    fun responseSupervisionResa(resa: Resa, driverListAffected: MutableList<Int> = mutableListOf()) {
        Log.i(tag, "responseSupervisionResa ^$resa $driverListAffected")

        updateResaState(resa, ResaState.TO_AWAITING_ASSIGNMENT)

        val responseData = ResaSupervisionData(
            resaId = resa.id!!,
            affectedDriverId = driverListAffected
        )

        Api().resa().responseResaSupervision(responseData).observe(activity) {
            // Anything other than success true, including a null reply, puts the resa back to
            // proposition.
            when (it?.success) {
                true -> {
                    activity.showPositiveSnackBar(activity.getString(R.string.hails_broadcast_affected_driver, resa.id.toString()))
                    deleteResaKeyId(resa)
                }
                else -> {
                    updateResaState(resa, ResaState.TO_PROPOSITION)
                    activity.showNegativeSnackBar(activity.getString(R.string.hails_broadcast_failure, resa.id.toString()))
                }
            }
        }
    }

    fun estimateResa(resa: Resa) {
        Log.i(tag, "estimateResa $resa")

        // The ETA is stored as -2 while the request runs and is replaced once the reply arrives.
        resa.etaClient = -2
        updateResa(resa)

        val lastPosition = CurrentPosition(activity).getLastPosition()

        // Travel is estimated from the driver's last known position to the resa's origin.
        Api().resa().estimateResa(
            origin = lastPosition,
            final = Position(resa.origin.lat, resa.origin.lng)
        ).observe(activity) {
            // The duration is truncated, so 7.9 becomes 7; a null reply stores 0.
            val time = it?.duration ?: 0.0f
            resa.etaClient = time.toInt()
            updateResa(resa)
        }
    }

    fun showResaAccepted(resa: Resa) {
        Log.i(tag, "showResaAccepted $resa")
        activity.myFlotteMenu.showOnlyFragment(MyResaFragment())
        activity.showPositiveSnackBar(activity.getString(R.string.hails_broadcast_affected, resa.id.toString()))
    }

    fun showResaRefused(resa: Resa) {
        Log.i(tag, "showResaRefused $resa")
        activity.myFlotteMenu.displayMenu()
        activity.showNegativeSnackBar(activity.getString(R.string.hails_broadcast_not_affected, resa.id.toString()))
    }

    fun cancelResaProposition(resa: Resa) {
        Log.i(tag, "cancelResaProposition $resa")
        Api().resa().cancelResaProposition(
            ResaCancelResponse(resa.id!!)
        ).observe(activity) {
            // Only a null reply or null success field counts as failure; success false still
            // restores the proposition state.
            if (it?.success != null) {
                updateResaState(resa, ResaState.TO_PROPOSITION)
            } else {
                activity.showNegativeSnackBar(R.string.error)
            }
        }
    }

    private fun updateResaState(resa: Resa, state: ResaState) {
        Log.i(tag, "updateResaState $resa")

        resa.state = state
        updateResa(resa)
    }

    private fun updateResa(resa: Resa) {
        Log.i(tag, "updateResa $resa")
        // The thread is not joined, so callers return before the write reaches the database.
        Thread { resaViewModelBdd.update(resa) }.start()
    }

    private fun deleteResaKeyId(resa: Resa) {
        Log.i(tag, "deleteResaKeyId $resa")
        LogManager(activity).addLog(
            "TYPE_INFO",
            "PropositionResaManager deleteResaKeyId  ${resa.id}",
            ""
        )
        // Deletion matches on uuid, not on the server id written to the log above.
        Thread { resaViewModelBdd.deleteByUuid(resa.uuid) }.start()
    }

    companion object {
        /**
         * Status strings sent in ResaResponseData for an accept or a decline.
         */
        private const val RESA_ACCEPTED = "accepted_by_taxi"
        private const val RESA_DECLINED = "declined_by_taxi"
    }
}
