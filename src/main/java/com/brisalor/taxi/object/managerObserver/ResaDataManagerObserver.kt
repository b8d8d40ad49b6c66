/*
 * Passes reservation events from the data manager to one listener, using a SharedPreferences file
 * as a mailbox. Each send serialises its payload with Gson into its own key. The registered change
 * listener, which Android runs on the main thread, reads the key back, calls the matching
 * OnHailManagerObserver method and then clears the key. Clearing fires the listener again, but an
 * emptied key reads back as null and is ignored. Nothing is delivered until addOnHailObserver has
 * been called, and onDestroy undoes that registration.
 */
package com.brisalor.taxi.`object`.managerObserver

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.brisalor.taxi.model.MessageData
import com.brisalor.taxi.model.resa.CancelValidResa
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.google.gson.Gson

/**
 * Cette classe permet de partager les données des résa au sein même de l'application.
 */
class ResaDataManagerObserver(val context: Context) {
    /**
     * Only one listener is held, so a later addOnHailObserver replaces the previous one.
     */
    private var onHailManagerObserver : OnHailManagerObserver? = null
    private val tag = this.javaClass.simpleName
    /**
     * Every instance opens the same file, so a value written through one instance reaches the
     * listener registered through another.
     */
    private val sp = context.getSharedPreferences("com.brisalor.taxi", Context.MODE_PRIVATE)

    /**
     * Empties all event keys and resets the restore flag, so events written earlier and not yet
     * consumed are discarded.
     */
    init {
        resetDataResaSp(spNewHail)
        resetDataResaSp(spHailAffected)
        resetDataResaSp(spUpdateHail)
        resetDataResaSp(spCancelValidResa)
        resetDataResaSp(spBroadcastResa)
        resetDataResaSp(spMessage)
        resetRestoreRequested()
    }


    fun newResa(resa: Resa) {
        sendHailObserver(spNewHail, resa)
    }

    fun affectedResa(resa: Resa) {
        sendHailObserver(spHailAffected, resa)
    }

    fun updateResa(resa: Resa) {
        sendHailObserver(spUpdateHail, resa)
    }

    fun cancelValidResa(cancelValidResa: CancelValidResa) {
        sendCancelValidResaObserver(cancelValidResa)
    }

    fun broadcastResa(resa: Resa) {
        sendHailObserver(spBroadcastResa, resa)
    }

    fun message(messageData : MessageData) {
        sendMessageHailObserver(messageData)
    }

    fun restoreRequested() {
        sendRestoreRequested()
    }

    /**
     * Ajout d'un observer avec l'implémentation OnHailManagerObserver
     */
    fun addOnHailObserver(onHailManagerObserver: OnHailManagerObserver) {
        this.onHailManagerObserver = onHailManagerObserver
        // The listener lives in the observer field because SharedPreferences keeps registered
        // listeners only through weak references.
        sp.registerOnSharedPreferenceChangeListener(observer)
    }

    /**
     * A appeler lors de la destruction de l'observer
     */
    fun onDestroy() {
        // Does nothing when no listener was added, so a second call changes nothing.
        onHailManagerObserver?.let {
            onHailManagerObserver = null
            sp.unregisterOnSharedPreferenceChangeListener(observer)
        }
    }

    private fun sendHailObserver(key : String, resa: Resa) {
        // apply() updates the in-memory value at once and writes to disk later; change listeners
        // are notified after the in-memory update.
        sp.edit().putString(key, Gson().toJson(resa)).apply()
    }

    private fun sendMessageHailObserver(messageData : MessageData) {
        sp.edit().putString(spMessage, Gson().toJson(messageData)).apply()
    }

    private fun sendCancelValidResaObserver(cancelValidResa: CancelValidResa) {
        sp.edit().putString(spCancelValidResa, Gson().toJson(cancelValidResa)).apply()
    }

    private fun resetDataResaSp(key : String) {
        // Writing null removes the key, which fires the change listener once more.
        sp.edit().putString(key, null).apply()
    }

    private fun resetRestoreRequested() {
        sp.edit().putBoolean(spRestoreRequested, false).apply()
    }

    /**
     * The restore request is a boolean instead of a JSON payload: true means pending, and the
     * listener sets it back to false after handling it.
     */
    private fun sendRestoreRequested() {
        sp.edit().putBoolean(spRestoreRequested, true).apply()
    }

    private fun getResa(key : String) : Resa? {
        // A missing key reads as "", for which Gson returns null, so the listener's let blocks
        // skip keys that were cleared.
        return Gson().fromJson(sp.getString(key, "") ?: "", Resa::class.java)
    }

    private fun getCancelValidResa(): CancelValidResa? {
        return Gson().fromJson(sp.getString(spCancelValidResa, "") ?: "", CancelValidResa::class.java)
    }

    private fun getMessage() : MessageData? {
        return Gson().fromJson(sp.getString(spMessage, "") ?: "", MessageData::class.java)
    }

    /**
     * The callback's key only selects a branch; the value is read again from sp. Each branch
     * clears its key only after the callback returns, so a callback that throws leaves the payload
     * stored.
     */
    private val observer = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        key?.let {
            when (key) {
                spNewHail -> getResa(key)?.let { resa ->
                    Log.i(tag, "onNew $resa")
                    onHailManagerObserver?.onNew(resa)
                    resetDataResaSp(key)
                }
                spHailAffected -> getResa(key)?.let { resa ->
                    Log.i(tag, "onAffected $resa")
                    onHailManagerObserver?.onAffected(resa)
                    resetDataResaSp(key)
                }
                spUpdateHail -> getResa(key)?.let { resa ->
                    Log.i(tag, "onUpdate $resa")
                    onHailManagerObserver?.onUpdate(resa)
                    resetDataResaSp(key)
                }
                spCancelValidResa -> getCancelValidResa()?.let { cancelValidResa ->
                    onHailManagerObserver?.onCancel(cancelValidResa)
                    resetDataResaSp(key)
                }
                spBroadcastResa -> getResa(key)?.let { resa ->
                    Log.i(tag, "onBroadcast $resa")
                    // isAffected comes from the state set by ResaDataManager: TO_AFFECTED gives
                    // true and TO_PROPOSITION gives false.
                    onHailManagerObserver?.onBroadcast(resa, resa.state == ResaState.TO_AFFECTED)
                    resetDataResaSp(key)
                }
                spMessage -> getMessage()?.let { message ->
                    Log.i(tag, "onMessage $message")
                    onHailManagerObserver?.onMessage(message)
                    resetDataResaSp(key)
                }
                spRestoreRequested -> {
                    // The flag is checked again because resetting it to false fires this branch a
                    // second time.
                    if (sp.getBoolean(spRestoreRequested, false)) {
                        Log.i(tag, "onRestoreRequested")
                        onHailManagerObserver?.onRestoreRequested()
                        resetRestoreRequested()
                    }
                }
            }
        }
    }

    /**
     * Every method is called from the preference change listener, one per event key, with the
     * decoded payload.
     */
    interface OnHailManagerObserver {
        fun onNew(resa: Resa)
        fun onBroadcast(resa: Resa, isAffected : Boolean)
        fun onAffected(resa: Resa)
        fun onMessage(messageData: MessageData)
        fun onUpdate(resa: Resa)
        fun onCancel(cancelValidResa: CancelValidResa)
        fun onRestoreRequested()
    }

    companion object {
        const val spNewHail = "spNewHail"
        const val spHailAffected = "spHailAffected"
        /**
         * For this constant and spCancelValidResa, the stored key string differs from the constant
         * name, and only the string is written to the file.
         */
        const val spBroadcastResa = "spBroadcastHail"
        const val spCancelValidResa = "spNextHailResa"
        const val spUpdateHail = "spUpdateHail"
        const val spMessage = "spMessage"
        const val spRestoreRequested = "spRestoreRequested"
    }
}
