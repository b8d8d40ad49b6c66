/*
 * Connects the driver app to Ably realtime messaging and turns incoming channel messages into
 * calls on the app's managers, with optional system notifications. The constructor builds the
 * client and looks up two channels: the session channel and the shared dispatcher channel. start()
 * then registers the connection listener and the subscriptions, and stop() removes them and closes
 * the connection. Each session-channel message goes through checkData, which reports it to the
 * single registered listener, routes it by name, and finally decides whether to show a
 * notification. Construct only after the settings, session and driver managers hold their data,
 * since init and start read them.
 */
package com.brisalor.taxi.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.taxi.R
import com.brisalor.taxi.model.AblyResponse
import com.brisalor.taxi.model.CreditAmount
import com.brisalor.taxi.model.MessageData
import com.brisalor.taxi.model.NotificationData
import com.brisalor.taxi.model.resa.Alert
import com.brisalor.taxi.model.resa.Broadcast
import com.brisalor.taxi.model.resa.CancelValidResa
import com.brisalor.taxi.model.resa.PenaltyHail
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaSuperVisor
import com.brisalor.taxi.model.resa.UpdateResa
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.AlertBoDispatchManager
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.FragmentConfigManager
import com.brisalor.taxi.`object`.manager.RestoreManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.manager.SurveyManager
import com.brisalor.taxi.`object`.manager.VoteManager
import com.brisalor.taxi.`object`.managerObserver.DriverDataManager
import com.brisalor.taxi.`object`.managerObserver.ResaDataManager
import com.brisalor.taxi.`object`.menu.MyFlotteManager
import com.brisalor.taxi.`object`.radioDriver.PenaltyManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.google.gson.Gson

import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.realtime.Channel
import io.ably.lib.realtime.ConnectionState
import io.ably.lib.types.ClientOptions
import io.ably.lib.types.Message

class AblyDataService(private val context: Context) {
    /**
     * Holds at most one listener; it stays null until addOnAblyDataService is called, and every
     * callback is skipped while it is null.
     */
    private var onAblyDataService: OnAblyDataService? = null
    private val tag = this.javaClass.simpleName

    /**
     * The client and both channels are assigned once in init and never replaced, so an instance
     * serves a single session channel.
     */
    private val ablyRealtime: AblyRealtime
    private val channel: Channel
    private val channelDispatch: Channel

    /**
     * These names are matched against message.name in checkData; only dispatchNameChannel is
     * private, and it names a channel, not a message.
     */
    companion object {
        private const val dispatchNameChannel = "dispatcher"

        const val acceptHails = "accept_hails"
        const val newCreditsAmount = "new_credits_amount"
        const val hailResaClientAtPayed = "resa_payment_accepted"

        const val hailResaNew = "hail_resa_new"
        const val hailResaUpdate = "hail_resa_update"

        const val hailResaReturn = "hail_resa_return"
        const val hailResaBroadcast =
            "hail_resa_broadcast"

        const val hailResaValid = "hail_resa_valid"
        const val hailResaCancel = "hail_resa_cancel"

        const val hailResaDelay = "resa_delay"
        const val hailResaNoShow = "hail_resa_noshow"

        const val driverLog = "driver_log"
        const val appServiceStop = "app_service_stop"
        const val newSurvey = "new_survey"
        const val contact = "contact"      //Inbox
        const val restore = "restore"
        const val newVote = "new_vote"
        const val destroy = "destroy"

        const val hailResaSuperVisor = "hail_resa_supervisor"
        const val hailResaAffected = "hail_resa_affected"
        const val penaltyInactive = "penalty_inactive"
        const val penaltyNew = "penalty_new"
    }

    fun reconnect() {
    }

    fun start() {
        // Each call to start adds another connection listener and another subscription, so calling
        // it twice makes every event handled twice.
        ablyRealtime.connection.on { state ->
            LogManager(context).addLog(
                "TYPE_ABLY",
                "ConnectionStateChange " + state.current
            )
            if (SettingManager().appDriverConfig.isTestMode) {
                Log.i(
                    "Retour Ably",
                    "state " + state.current
                )
            }

            onAblyDataService?.onChangeAblyConnection(state.current)
        }

        // Presence is entered under the driver's first name, and stop leaves under the name read
        // at that later moment, so the two must still match.
        channel.presence.enterClient(DriverManager().driver.firstName)
        channel.subscribe { message ->
            checkData(message)
            if (SettingManager().appDriverConfig.isTestMode) {
                Log.i(
                    "Retour Ably",
                    "message " + message
                )
            }
        }

        // Only super admins subscribe to "resa.alert" on the dispatcher channel; other drivers get
        // nothing from that channel.
        if (DriverManager().driver.isSuperAdmin) {
            channelDispatch.subscribe("resa.alert") {
                val alert = Gson().fromJson(it.data.toString(), Alert::class.java)
                // The parsed alert is posted to the main looper, so the dispatch manager's fields
                // are written on the main thread.
                Handler(Looper.getMainLooper()).post {
                    AlertBoDispatchManager
                        .instance
                        .notifyNewAlert
                        .value = alert
                    AlertBoDispatchManager.instance.alertActivate = true
                }
            }
        }
    }

    fun stop() {
        try {
            channel.presence.leaveClient(DriverManager().driver.firstName)
        } catch (e: Exception) {
        }
        // The connection-state listener from start is not removed here, so the closing and closed
        // states reached after close() still reach onChangeAblyConnection.
        channel.unsubscribe()
        channelDispatch.unsubscribe()
        ablyRealtime.connection.close()
    }

    /**
     * Pushes the current state without waiting for a change, for example so a newly added listener
     * can show the status at once.
     */
    fun refreshStatusConnexion(){
        onAblyDataService?.onChangeAblyConnection(ablyRealtime.connection.state)
    }

    init {
        // The settings flag picks the test or the production key.
        val keyAbly = if(SettingManager().appDriverConfig.isAblyKeyTest) "YOUR_ABLY_TEST_API_KEY"
        else "YOUR_ABLY_API_KEY"

        // With the system property ably.host (and ably.port) set, the client connects there without TLS.
        val ablyHost = System.getProperty("ably.host")
        ablyRealtime = if (ablyHost == null) AblyRealtime(keyAbly) else AblyRealtime(ClientOptions(keyAbly).apply {
            // The port comes from the ably.port property and defaults to 80; tlsPort gets the same
            // value, so both settings point at that one port.
            realtimeHost = ablyHost; restHost = ablyHost; port = Integer.getInteger("ably.port", 80); tlsPort = port; tls = false
        })

        // The channel name is read from the session when the object is built, so a later change of
        // session channel is not followed.
        channel = ablyRealtime.channels.get(SessionManager().session.channel)
        channelDispatch = ablyRealtime.channels.get(dispatchNameChannel)
    }

    private fun checkData(message: Message) {
        // The message data is an envelope: its data field is itself a JSON string, parsed a second
        // time by the get helpers for the chosen message type.
        val response =
            Gson().fromJson(message.data.toString(), AblyResponse::class.java)
        LogManager(context).addLog(
            "TYPE_ABLY",
            "Retour Ably type " + message.name + " data " + response
        )

        val name = message.name

        // The listener sees every message, unknown names included, before any routing takes place.
        onAblyDataService?.onReceiptData(name, response)
        if (SettingManager().appDriverConfig.isTestMode) {
            Log.i(
                tag,
                "Retour Ably type " + message.name + " data " + response
            )
        }
        // 0 uses the resa notification channel, any other value the other channel
        var idNotification = 0

        // A name not listed here changes nothing and keeps idNotification at 0, so its
        // notification, if any, uses the resa channel.
        when (name) {
            hailResaCancel -> {
                // Cancel and valid messages share the same payload type and the same handler.
                ResaDataManager(context).cancelValidResa(getCancelValidResa(response.data))
            }

            hailResaDelay, hailResaNoShow -> {
                val messageData = getMessageData(response.data)
                // The message name is copied into the payload so that the one message handler can
                // tell delay, no-show and payment messages apart.
                messageData.type = message.name
                ResaDataManager(context).message(messageData)
            }

            hailResaReturn -> {
                ResaDataManager(context).returnResa(getResa(response.data))
                idNotification = 1
            }

            hailResaValid -> {
                ResaDataManager(context).cancelValidResa(getCancelValidResa(response.data))
            }

            acceptHails -> {
                RadioAvailableManager().updateStateAbly()
            }

            hailResaSuperVisor -> {
                ResaDataManager(context).newResaSuperVisor(getResaSuperVisor(response.data))
            }

            newCreditsAmount -> {
                val creditAmount = getCreditAmount(response.data)
                CreditManager().creditRemaining = creditAmount.amount
            }

            hailResaClientAtPayed -> {
                val messageData = getMessageData(response.data)
                messageData.type = message.name
                ResaDataManager(context).message(messageData)
            }

            penaltyNew -> {
                PenaltyManager().penaltyRadio(getPenalty(response.data))
                idNotification = 3
            }

            penaltyInactive -> {
                // Passing null clears the penalty instead of setting a new one.
                PenaltyManager().penaltyRadio(null)
                idNotification = 3
            }

            hailResaNew -> {
                ResaDataManager(context).newResa(getResa(response.data))
            }

            hailResaUpdate -> {
                ResaDataManager(context).updateResa(getUpdateResa(response.data))
                idNotification = 2
            }

            hailResaBroadcast -> {
                ResaDataManager(context).affectedResa(getBroadcast(response.data))
                idNotification = 1
            }

            hailResaAffected -> {
                ResaDataManager(context).affectedResa(getResa(response.data))
            }

            driverLog -> {
                LogManager(context).sendFileLog()
            }

            restore -> {
                RestoreManager.instance.callRestore()
            }

            destroy -> {
                val messageData = getMessageData(response.data)
                messageData.type = message.name
                DriverDataManager(context).destroyApp(messageData)
            }

            newSurvey -> {
                idNotification = 4
                SurveyManager().newOneSurvey()
            }

            contact -> {
                idNotification = 5
                DriverDataManager(context).newInbox(getInbox(response.data))
            }

            newVote -> {
                idNotification = 6
                VoteManager().newOneVote()
            }
        }

        // The non-null assertion below holds because isShowNotification returns false when
        // notification is null.
        if (isShowNotification(response.notification, idNotification)) {
            val channelId = if (idNotification == 0) {
                context.getString(R.string.notification_channel_resa_id)
            } else {
                context.getString(R.string.notification_channel_other_id)
            }
            val notificationService = NotificationService(context)
            notificationService.showNotification(
                idNotification,
                response.notification!!,
                channelId
            )
        }
    }

    /**
     * Works through the checks in order. Example: with a notification, the always-show setting
     * off, the app in the foreground, id 0, and the current fragment config allowing the hail
     * list, the result is false. The same case with the app in the background gives true.
     */
    private fun isShowNotification(
        notificationData: NotificationData?,
        idNotification: Int
    ): Boolean {

        if (notificationData == null) {
            return false
        }

        if (SettingManager().appDriverConfig.isShowAllTimeNotification) {
            return true
        }

        if (!MyFlotteManager(context).isAppForeground) {
            return true
        }

        if (idNotification != 0) { //Si n'est pas une notification de resa
            return true
        }

        // A missing config gives an empty name here, which never matches, so the method goes on to
        // the null check below.
        val nameFragment = FragmentConfigManager().fragmentConfig?.nameFragment ?: ""

        if (nameFragment == "PropositionFragment") {
            return false
        }

        val fragmentConfig = FragmentConfigManager().fragmentConfig
        if (fragmentConfig != null) {
            return !fragmentConfig.isCanDisplayHailList
        }

        return false
    }

    /**
     * Each helper parses the inner data string with a new Gson instance; malformed JSON throws,
     * which ends checkData before the notification step.
     */
    private fun getResa(data: String): Resa {
        return Gson().fromJson(data, Resa::class.java)
    }

    private fun getResaSuperVisor(data: String): ResaSuperVisor {
        return Gson().fromJson(data, ResaSuperVisor::class.java)
    }

    private fun getPenalty(data: String): PenaltyHail {
        return Gson().fromJson(data, PenaltyHail::class.java)
    }

    private fun getBroadcast(data: String): Broadcast {
        return Gson().fromJson(data, Broadcast::class.java)
    }

    private fun getUpdateResa(data: String): UpdateResa {
        return Gson().fromJson(data, UpdateResa::class.java)
    }

    private fun getCancelValidResa(data: String): CancelValidResa {
        return Gson().fromJson(data, CancelValidResa::class.java)
    }

    private fun getMessageData(data: String): MessageData {
        return Gson().fromJson(data, MessageData::class.java)
    }

    private fun getInbox(data: String): InboxResponse.Inbox {
        return Gson().fromJson(data, InboxResponse.Inbox::class.java)
    }

    private fun getCreditAmount(data: String): CreditAmount {
        return Gson().fromJson(data, CreditAmount::class.java)
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    fun addOnAblyDataService(onAblyDataService: OnAblyDataService) {
        this@AblyDataService.onAblyDataService = onAblyDataService
    }

    /**
     * onReceiptData fires for each session-channel message before it is routed;
     * onChangeAblyConnection fires on every state change and on each refreshStatusConnexion call.
     */
    interface OnAblyDataService {
        fun onReceiptData(type: String, ablyResponse: AblyResponse)
        fun onChangeAblyConnection(newState: ConnectionState)
    }
}
