/*
 * Turns callbacks from two data managers into UI actions on a MyFlotteActivity: switching the
 * menu's fragment, showing dialogs, playing a sound and starting background work on stored
 * reservations. onCreate registers the two listener objects held in private fields, and onDestroy
 * hands teardown to both managers. Reservation events go through one anonymous listener, while
 * driver events (app shutdown, inbox message) go through another that delegates to private
 * helpers. Every dialog built here is non-cancelable, so only a button press closes it.
 */
package com.brisalor.taxi.`object`.managerObserver

import android.content.DialogInterface
import android.util.Log
import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.fragment.FinishFragment
import com.brisalor.taxi.fragment.MyResaFragment
import com.brisalor.taxi.fragment.PropositionFragment
import com.brisalor.taxi.main.inbox.MessagesFragment
import com.brisalor.taxi.model.MessageData
import com.brisalor.taxi.model.resa.CancelValidResa
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.log.LogManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainManagerObserver(var myFlotteActivity: MyFlotteActivity) {
    private val tag: String = this::class.java.simpleName
    /**
     * Both managers are built with the same activity when this class is constructed, before
     * onCreate registers any listener.
     */
    var resaDataManagerObserver: ResaDataManagerObserver = ResaDataManagerObserver(myFlotteActivity)
    var driverDataManagerObserver: DriverDataManagerObserver = DriverDataManagerObserver(myFlotteActivity)
    fun onCreate() {
        // The listener fields are declared further down, but onCreate runs after construction, so
        // both are initialized when they are passed here.
        resaDataManagerObserver.addOnHailObserver(onResaDataManagerObserver)
        driverDataManagerObserver.addOnDriverManagerObserver(onDriverDataManagerObserver)
    }

    fun onDestroy() {
        // Teardown goes to the managers themselves; this class keeps no other state to release.
        driverDataManagerObserver.onDestroy()
        resaDataManagerObserver.onDestroy()
    }

    private var onResaDataManagerObserver: ResaDataManagerObserver.OnHailManagerObserver = object : ResaDataManagerObserver.OnHailManagerObserver {
        override fun onNew(resa: Resa) {
            Log.i(tag, "onNew $resa")
            myFlotteActivity.myFlotteMenu.postMenuCreated {
                val fragment = myFlotteActivity.myFlotteMenu.fragmentShow
                Log.i(tag, "myFlotteFragment $fragment")
                LogManager(myFlotteActivity).addLog("TYPE_INFO", "myFlotteFragment onNew $fragment ")
                // Only a fragment with a config that forbids the hail list blocks the switch
                val canDisplay = fragment?.fragmentConfig?.isCanDisplayHailList ?: true
                if (canDisplay) {
                    myFlotteActivity.myFlotteMenu.showFragment(PropositionFragment())
                }
            }
        }

        override fun onAffected(resa: Resa) {
            myFlotteActivity.myFlotteMenu.postMenuCreated {
                val fragment = myFlotteActivity.myFlotteMenu.fragmentShow
                Log.i(tag, "myFlotteFragment $fragment")
                LogManager(myFlotteActivity).addLog("TYPE_INFO", "myFlotteFragment onAffected $fragment ")
                // Same rule as for new hails: a null fragment or config allows the switch, so the
                // driver lands on MyResaFragment unless the current fragment's config sets
                // isCanDisplayHailList to false.
                val canDisplay = fragment?.fragmentConfig?.isCanDisplayHailList ?: true
                if (canDisplay) {
                    myFlotteActivity.myFlotteMenu.showFragment(MyResaFragment())
                }
            }
        }

        override fun onUpdate(resa: Resa) {
            Log.i(tag, "onUpdate $resa")
            // runOnUiThread runs the block at once when already on the UI thread, and otherwise
            // posts it there.
            myFlotteActivity.runOnUiThread {
                // The reservation id is formatted as text into the resa_update string resource.
                val message = myFlotteActivity.getString(R.string.resa_update, resa.id.toString())
                MaterialAlertDialogBuilder(myFlotteActivity)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> }
                        .show()
            }
        }

        override fun onCancel(cancelValidResa: CancelValidResa) {
            Log.i(tag, "onCancel $cancelValidResa ")
            // The menu is redisplayed directly, before the cancel dialog is posted to the UI
            // thread.
            myFlotteActivity.myFlotteMenu.displayMenu()
            myFlotteActivity.runOnUiThread {
                MaterialAlertDialogBuilder(myFlotteActivity)
                        .setMessage(cancelValidResa.message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.valider) { _: DialogInterface?, _: Int -> }
                        .show()
            }
        }

        override fun onBroadcast(resa: Resa, isAffected: Boolean) {
            Log.i(tag, "onBroadcast $resa ${isAffected} ")
            // Only an accepted broadcast plays the sound; a refused one goes straight to
            // showResaRefused.
            if (isAffected) {
                myFlotteActivity.runOnUiThread { UtilsApp().playSoundHailAccepted(myFlotteActivity) }
                myFlotteActivity.propositionResaManager.showResaAccepted(resa)
            } else {
                myFlotteActivity.propositionResaManager.showResaRefused(resa)
            }
        }

        override fun onMessage(messageData: MessageData) {
            Log.i(tag, "onMessage $messageData  ")
            // The popup is shown for every message type, unknown ones included, before any
            // type-specific work.
            messagePopUp(messageData.message)
            when (messageData.type) {
                "resa_delay" -> {
                    // The lookup and update run on a new thread; if getResa returns null for the
                    // id, nothing is changed.
                    Thread {
                        val resa = myFlotteActivity.resaManager.getResa(messageData.resaId)
                        resa?.apply { myFlotteActivity.resaManager.removeDelay(this) }
                    }.start()
                }
                "hail_resa_noshow" -> {
                    Thread {
                        val resa = myFlotteActivity.resaManager.getResa(messageData.resaId)
                        resa?.apply { myFlotteActivity.resaManager.removeClientAbsent(this) }
                    }.start()
                }
                "resa_payment_accepted" -> {
                    // Payment acceptance deletes the stored reservation by id, with no lookup
                    // first.
                    Thread { Bdd.instance().resa.deleteById(messageData.resaId) }.start()
                }
                else -> {
                }
            }
        }

        override fun onRestoreRequested() {
            Log.i(tag, "onRestoreRequested")
            myFlotteActivity.restoreTaxi()
        }
    }


    private val onDriverDataManagerObserver: DriverDataManagerObserver.OnDriverManagerObserver = object : DriverDataManagerObserver.OnDriverManagerObserver {
        override fun onDestroyApp(messageData: MessageData) {
            destroyApp(messageData)
        }

        override fun onNewMessage(inbox: InboxResponse.Inbox) {
            newMessage(inbox)
        }
    }

    private fun destroyApp(messageData: MessageData) {
        // The message is stored through App.setDriverNoKill until the driver confirms, when it is
        // reset to null and FinishFragment is shown.
        App.setDriverNoKill(messageData.message)

        MaterialAlertDialogBuilder(myFlotteActivity)
                .setMessage(messageData.message)
                .setCancelable(false)
                .setPositiveButton(R.string.valider) { _: DialogInterface?, _: Int ->
                    App.setDriverNoKill(null)
                    myFlotteActivity.myFlotteMenu.showFragment(FinishFragment())
                }
                .show()
    }

     /**
      * Answering clears the stored no-kill value and opens MessagesFragment for this inbox entry;
      * choosing back increments the integer saved under the nbthreads preference key, which
      * defaults to 0, so the first press stores 1 and a stored 3 becomes 4.
      */
     private fun newMessage(inbox: InboxResponse.Inbox) {
         MaterialAlertDialogBuilder(myFlotteActivity)
             .setTitle(inbox.source)
             .setMessage(inbox.message)
             .setCancelable(false)
             .setPositiveButton(R.string.answer_label_answer) { _: DialogInterface?, _: Int ->
                 App.setDriverNoKill(null)
                 myFlotteActivity.myFlotteMenu.showFragment(MessagesFragment.newInstance(inbox))
             }
             .setNegativeButton(R.string.back) { _: DialogInterface?, _: Int ->
                 App.getSp().edit().putInt("com.brisalor.taxi.nbthreads", App.getSp().getInt("com.brisalor.taxi.nbthreads", 0)+1).apply()
             }
             .show()
    }

    /**
     * Public so that callers outside this class can show the same single-button dialog, and
     * onMessage uses it as well; msg may be null.
     */
    fun messagePopUp(msg: String?) {
        MaterialAlertDialogBuilder(myFlotteActivity)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(R.string.valider) { _: DialogInterface?, _: Int -> }
            .show()
    }
}
