/*
 * Uses a preference file as a message channel. destroy and inbox write a JSON payload under
 * spDestroy or spContact, and a registered instance's change listener parses it, passes it to its
 * one OnDriverManagerObserver callback, then clears the key. Nothing is delivered until
 * addOnDriverManagerObserver is called.
 */
package com.brisalor.taxi.`object`.managerObserver

import android.content.Context
import android.content.SharedPreferences
import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.taxi.model.MessageData
import com.google.gson.Gson

class DriverDataManagerObserver (
    val context: Context
) {
    private val sp: SharedPreferences = context.getSharedPreferences("com.brisalor.taxi", Context.MODE_PRIVATE)
    private var onDriverManagerObserver: OnDriverManagerObserver? = null

    init{
        // Drops payloads left in the file before this instance existed; these writes happen before
        // any listener is registered here.
        resetDataDriverSp(spDestroy)
        resetDataDriverSp(spContact)
    }

    interface OnDriverManagerObserver {
        fun onDestroyApp(messageData: MessageData)
        fun onNewMessage(inbox: InboxResponse.Inbox)
    }

    /**
     * Held in a field because SharedPreferences keeps only a weak reference to change listeners.
     */
    private val observer = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == spDestroy){
            getMessage()?.let{ message ->
                onDriverManagerObserver?.onDestroyApp(message)
                // Clearing the key fires this listener again with the same key, but the reread
                // then parses to null and the let block is skipped.
                resetDataDriverSp(s)
            }
        }else if (s == spContact){
            getInbox()?.let{ inbox ->
                onDriverManagerObserver?.onNewMessage(inbox)
                resetDataDriverSp(s)
            }
        }
    }

    fun addOnDriverManagerObserver(onDriverManagerObserver: OnDriverManagerObserver){
        // Only one callback is kept, so a second call replaces the first.
        this.onDriverManagerObserver = onDriverManagerObserver
        sp.registerOnSharedPreferenceChangeListener(observer)
    }

    fun destroy(messageData: MessageData){
        sendMessageDestroyObserver(messageData)
    }

    fun onDestroy(){
        if (onDriverManagerObserver != null){
            onDriverManagerObserver = null
            sp.unregisterOnSharedPreferenceChangeListener(observer)
        }
    }

    fun inbox(inbox: InboxResponse.Inbox){
        sendInboxObserver(inbox)
    }

    private fun sendMessageDestroyObserver(messageData: MessageData){
        sp.edit().putString(spDestroy, Gson().toJson(messageData)).apply()
    }

    private fun sendInboxObserver(inbox: InboxResponse.Inbox){
        sp.edit().putString(spContact, Gson().toJson(inbox)).apply()
    }

    private fun getMessage(): MessageData?{
        return Gson().fromJson<MessageData?>(sp.getString(spDestroy, "")?:"", MessageData::class.java)
    }

    private fun getInbox(): InboxResponse.Inbox?{
        return Gson().fromJson<InboxResponse.Inbox>(
            sp.getString(
                spContact, ""
            )?:"", InboxResponse.Inbox::class.java)
    }

    private fun resetDataDriverSp(state: String) {
        // Writing null removes the key, so a later read returns the empty default.
        sp.edit().putString(state, null).apply()
    }

    companion object{
        const val spDestroy = "spDestroy"
        const val spContact = "spContact"
    }
}
