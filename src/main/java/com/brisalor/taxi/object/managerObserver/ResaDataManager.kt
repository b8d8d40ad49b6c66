/*
 * Turns incoming reservation events into local database changes and in-app notifications. Each
 * public method logs the event, and some first acknowledge it through Api().resa().ackResa. Most
 * then start a new Thread that looks up the stored reservation by id, copies over its state or
 * uuid, writes through resaViewModelBdd and finally calls resaDataManagerObserver. The
 * notification comes after the write in the same thread, so an exception in the write also stops
 * the notification.
 */
package com.brisalor.taxi.`object`.managerObserver

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.App
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.MessageData
import com.brisalor.taxi.model.resa.Broadcast
import com.brisalor.taxi.model.resa.CancelValidResa
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.model.resa.ResaSuperVisor
import com.brisalor.taxi.model.resa.UpdateResa
import com.brisalor.taxi.`object`.log.LogManager
import java.util.Date

class ResaDataManager(private var context: Context) {
    private val tag = this.javaClass.simpleName
    /**
     * Each manager gets its own instance, and constructing it clears every pending event key in
     * the shared preferences.
     */
    private val resaDataManagerObserver = ResaDataManagerObserver(context)
    private val resaViewModelBdd = ResaViewModelBdd(App.get() as Application)

    fun newResa(newResa : Resa) {
        Log.i(tag, "newResa ${newResa}")

        Api().resa().ackResa(newResa)

        // Sound playback is queued on the main looper and runs independently of the database
        // thread below, so neither waits for the other.
        Handler(Looper.getMainLooper()).post {
            Utils.playSound(context)
        }

        Thread {
            // A null id throws inside the worker, so nothing is stored or notified. When a row
            // with this id exists, its uuid is kept, but the copied state is replaced by
            // TO_PROPOSITION in initNewResa.
            resaViewModelBdd.resaId(newResa.id!!)?.let {
                newResa.state = it.state
                newResa.uuid = it.uuid
            }
            resaViewModelBdd.insert(initNewResa(newResa))

            resaDataManagerObserver.newResa(newResa)
        }.start()

    }

    fun affectedResa(resaAffected : Resa) {
        Log.i(tag, "affectedResa ${resaAffected}")

        Thread {

            // Only an already stored reservation is forced to TO_AFFECTED. An unknown one is
            // inserted with the state it arrived with.
            resaViewModelBdd.resaId(resaAffected.id!!)?.let {
                resaAffected.state = ResaState.TO_AFFECTED
                resaAffected.uuid = it.uuid
            }

            resaViewModelBdd.insert(initResa(resaAffected))

            resaDataManagerObserver.affectedResa(resaAffected)
        }.start()
    }

    /**
     * Unlike newResa, this plays no sound and sends no observer notification.
     */
    fun returnResa(returnResa : Resa) {
        Log.i(tag, "returnResa ${returnResa}")

        Api().resa().ackResa(returnResa)

        Thread {

            resaViewModelBdd.resaId(returnResa.id!!)?.let {
                returnResa.state = it.state
                returnResa.uuid = it.uuid
            }

            // initResaReturn overrides the state copied above, so a returned reservation is always
            // stored as TO_AFFECTED.
            resaViewModelBdd.insert(initResaReturn(returnResa))

        }.start()
    }

    fun newResaSuperVisor(resaSuperVisor : ResaSuperVisor) {
        Log.i(tag, "newHailSuperVisor ${resaSuperVisor}")

        Thread {
            val resa = resaSuperVisor.resa

            resaViewModelBdd.resaId(resa.id!!)?.let {
                resa.state = it.state
                resa.uuid = it.uuid
            }

            // The supervisor's driver list replaces whatever list the reservation carried, as a
            // new mutable copy.
            resa.driverList = resaSuperVisor.driverAffectedList.toMutableList()

            resaViewModelBdd.insert(initNewResa(resa, true))

            // Listeners are notified on the background thread once the insert has finished.
            resaDataManagerObserver.newResa(resa)
        }.start()
    }


    fun affectedResa(broadcast : Broadcast) {
        Log.i(tag, "affectedHail ${broadcast}")

        Thread {

            // If nothing is stored under broadcast.resa, the listener is asked to restore, and the
            // thread ends without touching the database.
            val resa = resaViewModelBdd.resaId(broadcast.resa) ?: run {
                resaDataManagerObserver.restoreRequested()
                return@Thread
            }

            // When not affected, the row is deleted by uuid, yet the in-memory copy is still
            // broadcast as TO_PROPOSITION, which the listener receives as isAffected = false.
            if (!broadcast.affected) {
                LogManager(context).addLog("TYPE_INFO", "ResaDataManager deleteResaKeyId  ${resa.id}", "")

                resaViewModelBdd.deleteByUuid(resa.uuid)
                resa.state = ResaState.TO_PROPOSITION
                resaDataManagerObserver.broadcastResa(resa)
            } else {
                resa.state = ResaState.TO_AFFECTED
                resaViewModelBdd.update(resa)
                resaDataManagerObserver.broadcastResa(resa)
            }

        }.start()

    }

    /**
     * Runs on the caller's thread, since it touches no database.
     */
    fun message(messageData : MessageData) {
        Log.i(tag, "message ${messageData}")

        LogManager(context).addLog("TYPE_INFO", "message ${messageData}")

        resaDataManagerObserver.message(messageData)
    }

    fun cancelValidResa(cancelValidResa : CancelValidResa) {
        Log.i(tag, "cancelValidResa ${cancelValidResa}")


        LogManager(context).addLog("TYPE_INFO", "cancelValidResa ${cancelValidResa}")

        Thread {

            resaViewModelBdd.deleteById(cancelValidResa.id)

            resaDataManagerObserver.cancelValidResa(cancelValidResa)
        }.start()
    }

    fun updateResa(updateResa : UpdateResa) {
        Log.i(tag, "updateResa ${updateResa}")

        LogManager(context).addLog("TYPE_INFO", "updateResa ${updateResa}")

        val resa = updateResa.resa

        Thread {
            // Unknown reservations are not inserted here; a restore is requested instead. For
            // known ones, the incoming fields are written but the stored state and uuid are kept.
            val resaDb = resaViewModelBdd.resaId(resa.id!!) ?: run {
                resaDataManagerObserver.restoreRequested()
                return@Thread
            }

            resa.state = resaDb.state
            resa.uuid = resaDb.uuid

            resaViewModelBdd.update(resa)

            resaDataManagerObserver.updateResa(resa)
        }.start()

    }

    /**
     * Ends the dispatch window two seconds before the timeout. For example, dispatchDate 10:00:00
     * with timeoutSeconds 30 gives dateEndDispatch 10:00:28. Without dispatchOptions the timeout
     * counts as 0, giving 09:59:58.
     */
    private fun initNewResa(resa: Resa, isSuperVisor: Boolean = false) : Resa {
        resa.state = ResaState.TO_PROPOSITION

        if (resa.dispatchDate == null) {
            resa.dispatchDate = Date()
        }

        val date = if (resa.dispatchDate == null) {
            Date()
        } else {
            // Copying into a new Date keeps the addition below from moving dispatchDate itself.
            Date(resa.dispatchDate!!.time)
        }

        if (isSuperVisor)
            date.time += (((resa.dispatchOptions?.superVisorTimeoutSeconds ?: 0) - 2) * 1000)
        else
            date.time += (((resa.dispatchOptions?.timeoutSeconds ?: 0) - 2) * 1000)
        resa.dateEndDispatch = date
        resa.dispatchOptions?.type?.let {
            resa.dispatchType = it
        }
        return initResa(resa)
    }

    /**
     * Removes only one leading newline: a comment starting with two newlines keeps the second. A
     * null comment is left as is.
     */
    private fun initResa(resa: Resa) : Resa {
        //supression suppression retour a la ligne du debut
        resa.comment?.let { comment ->
            if (comment.startsWith("\n")) {
                resa.comment = comment.substring(1, comment.length)
            }
        }

        return resa
    }

    private fun initResaReturn(resa: Resa) : Resa {
        resa.state = ResaState.TO_AFFECTED
        return resa
    }

}
