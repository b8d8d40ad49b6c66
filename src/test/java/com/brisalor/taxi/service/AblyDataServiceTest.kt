/*
 * Checks each dispatch event the app handles by publishing it through StandIns.ably on the
 * logged-in session's channel and watching its effects: stored rides, API requests, dialogs,
 * notifications and preferences. setUp opens MainActivity with openMainRestored and takes the
 * bound MyFlotteService. It then waits, by reading AblyDataService's private channel field, until
 * that channel is attached, so no event goes out before the client is listening. Finally it sets
 * mark, so requested() looks only at later requests. publish wraps the payload twice: data is
 * itself a JSON string inside the outer JSON. When a title is given, it comes with a body of the
 * title plus a full stop.
 */
package com.brisalor.taxi.service

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.LoginActivity
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.FinishFragment
import com.brisalor.taxi.fragment.PropositionFragment
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.AlertBoDispatchManager
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SurveyManager
import com.brisalor.taxi.`object`.manager.VoteManager
import com.brisalor.taxi.`object`.radioDriver.PenaltyManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.google.gson.Gson
import io.ably.lib.realtime.Channel
import io.ably.lib.realtime.ChannelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Job 7: dispatch events published on the driver's Ably channel reach the app through the real ably-java client. */
@RunWith(RobolectricTestRunner::class)
class AblyDataServiceTest {
    /**
     * Kept so tests can drive the activity's lifecycle, such as pausing and stopping it to put the
     * app in the background.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var service: MyFlotteService
    private var mark = 0

    @Before
    fun setUp() {
        controller = openMainRestored()
        main = controller.get()
        // The service must already be bound once the restore has landed; the non-null assertion
        // fails the setup otherwise.
        service = main.serviceManager.myFlotteService!!
        // The channel field is private, so reflection is the only way to read its state from the
        // test.
        val channel = AblyDataService::class.java.getDeclaredField("channel").apply { isAccessible = true }
        await("the session channel attached") { (channel.get(service.ablyDataService) as Channel).state == ChannelState.attached }
        // Requests made while opening and restoring are excluded from requested().
        mark = StandIns.api.requests().size
    }

    /**
     * Payload shape: {"data": "<JSON of data>", "notification": {"title", "body"} or null}. For
     * example, a title of "Message" gives the body "Message.".
     */
    private fun publish(name: String, data: Any, title: String? = null) = StandIns.ably.publish(SessionManager().session.channel, name,
        Gson().toJson(mapOf("data" to Gson().toJson(data), "notification" to title?.let { mapOf("title" to it, "body" to "$it.") })))

    /**
     * Shared payload for the delay, no-show, payment and destroy events, with an empty type.
     */
    private fun message(id: Long, text: String) = mapOf("resa_id" to id, "message" to text, "type" to "")

    /**
     * Ids seen across these tests: 0 for a new ride, 1 for a returned ride, 3 for a penalty, 4 for
     * a survey, 5 for a contact, 6 for a vote.
     */
    private fun notification(id: Int): Notification? = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(id)

    private fun dialog(text: String): AlertDialog {
        // Waits until the shown alert's message text equals the expected text exactly, then hands
        // that alert back for button taps.
        await("the dialog \"$text\"") { StandIns.alert(main)?.findViewById<TextView>(android.R.id.message)?.text == text }
        return StandIns.alert(main)!!
    }

    /**
     * Yields -1 when no radio state has been stored yet.
     */
    private fun radio() = App.getSp().getInt(RadioAvailableManager.spStateRadioDriver, -1)

    /**
     * Prefix match on requests made after mark, so a test can check a path together with the start
     * of its body.
     */
    private fun requested(what: String) = StandIns.api.requests().drop(mark).any { it.startsWith(what) }

    @Test
    fun aNewRideIsStoredAcknowledgedAndProposed() {
        // The status line names the session's channel, driver-42, and shows the connection as
        // connected.
        assertTrue(main.findViewById<TextView>(R.id.tvAblyStatus).text.startsWith("Ably : connected  Channel : driver-42"))
        // A new ride with a dispatch timeout should be stored for proposition, acknowledged by its
        // hail id and shown on the proposal screen.
        publish(AblyDataService.hailResaNew, mapOf("id" to 1005, "type" to "resa", "origin" to mapOf("lat" to 48.69, "lng" to 6.17, "name" to "Gare"),
            "dispatch_options" to mapOf("timeout_seconds" to 30)), "Nouvelle course")
        await("the ride stored") { stored(1005)?.state == ResaState.TO_PROPOSITION }
        await("the acknowledgement") { requested("POST /hail/resa/ack {\"hail_id\":1005}") }
        await("the proposal") { main.myFlotteMenu.fragmentShow is PropositionFragment }
    }

    @Test
    fun aNewRideInTheBackgroundIsNotifiedOnTheRideChannel() {
        // Pausing and stopping puts the app in the background, where a new ride should become
        // notification 0 on the ride channel.
        controller.pause().stop()
        publish(AblyDataService.hailResaNew, mapOf("id" to 9101, "origin" to mapOf("lat" to 48.69, "lng" to 6.17)), "Nouvelle course")
        await("the notification") { notification(0) != null }
        assertEquals(main.getString(R.string.notification_channel_resa_id), notification(0)!!.channelId)
    }

    @Test
    fun aReturnedRideIsStoredAffectedAcknowledgedAndNotifiedInTheForeground() {
        // A returned ride goes straight to affected rather than to proposition, and in the
        // foreground it still gets notification 1 on the other channel.
        publish(AblyDataService.hailResaReturn, mapOf("id" to 1002, "origin" to mapOf("lat" to 48.69, "lng" to 6.17)), "Course retour")
        await("the ride stored") { stored(1002)?.state == ResaState.TO_AFFECTED }
        await("the acknowledgement") { requested("POST /hail/resa/ack {\"hail_id\":1002}") }
        await("the notification") { notification(1) != null }
        assertEquals("Course retour", notification(1)!!.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals(main.getString(R.string.notification_channel_other_id), notification(1)!!.channelId)
    }

    @Test
    fun aCancelledRideIsDeletedAndItsMessageShown() {
        // The ride exists before the cancel arrives, so its deletion can be observed.
        store(Resa(id = 9201, state = ResaState.TO_AFFECTED))
        publish(AblyDataService.hailResaCancel, mapOf("resa_id" to 9201, "message" to "Course 9201 annulée"))
        dialog("Course 9201 annulée")
        await("the ride deleted") { stored(9201) == null }
    }

    @Test
    fun delayNoShowAndPaymentMessagesActOnTheStoredRide() {
        // Both flags start false, so the waits below prove that the delay and no-show messages set
        // them back to true.
        store(Resa(id = 9301, state = ResaState.TO_AFFECTED, isNeedSendDelay = false))
        store(Resa(id = 9302, state = ResaState.ON_SPOT, isNeedSendClientAbsent = false))
        // A terminated ride that the payment message should remove.
        store(Resa(id = 9303, state = ResaState.TERMINATE))
        publish(AblyDataService.hailResaDelay, message(9301, "Retard reçu"))
        dialog("Retard reçu")
        await("the delay can be reported again") { stored(9301)!!.isNeedSendDelay }
        publish(AblyDataService.hailResaNoShow, message(9302, "Absence refusée"))
        dialog("Absence refusée")
        await("the no-show can be reported again") { stored(9302)!!.isNeedSendClientAbsent }
        publish(AblyDataService.hailResaClientAtPayed, message(9303, "Paiement accepté"))
        dialog("Paiement accepté")
        await("the paid ride deleted") { stored(9303) == null }
    }

    @Test
    fun newCreditsReplaceTheBalance() {
        // Starting from 3 shows the credits message replaces the balance: 12.5 is expected, not 3
        // + 12.5 = 15.5.
        CreditManager().creditRemaining = 3f
        publish(AblyDataService.newCreditsAmount, mapOf("amount" to 12.5))
        await("the new balance") { CreditManager().creditRemaining == 12.5f }
    }

    @Test
    fun aPenaltyTakesTheRadioAwayUntilItIsLifted() {
        // Clears any earlier penalty so the radio starts as available.
        PenaltyManager().penaltyRadio(null)
        await("no penalty") { radio() == RadioAvailableManager.stateAvailable }
        // Reset after the clearing, so its own enable request cannot satisfy the checks below.
        mark = StandIns.api.requests().size
        // The end time is stored as the same string that was published.
        publish(AblyDataService.penaltyNew, mapOf("penalty_ended_at" to "2099-01-01 10:00:00"), "Pénalité")
        await("the radio off for the penalty") { radio() == RadioAvailableManager.statePenalty && requested("GET /hail/disable?reason=penalty") }
        assertEquals("2099-01-01 10:00:00", PenaltyManager.getDateEndPenalty())
        await("the notification") { notification(3) != null }
        // An inactive penalty carries no data; it should clear the stored end and re-enable the
        // radio.
        publish(AblyDataService.penaltyInactive, "")
        await("the radio back") { PenaltyManager.getDateEndPenalty() == null && requested("GET /hail/enable") }
        await("the state stored") { radio() == RadioAvailableManager.stateAvailable }
    }

    @Test
    fun acceptHailsMakesTheDriverAvailable() {
        PenaltyManager().penaltyRadio(null)
        await("no penalty") { radio() == RadioAvailableManager.stateAvailable }
        // commit writes synchronously, so the unavailable state is stored before the event is
        // published.
        App.getSp().edit().putInt(RadioAvailableManager.spStateRadioDriver, RadioAvailableManager.stateUnavailable).commit()
        mark = StandIns.api.requests().size
        publish(AblyDataService.acceptHails, "")
        await("the radio on") { requested("GET /hail/enable") && radio() == RadioAvailableManager.stateAvailable }
    }

    @Test
    fun surveysAndVotesAreCountedAndNotified() {
        // The counts are read first and compared with +1 afterwards, so the test holds whatever
        // earlier tests left stored.
        val surveys = App.getSp().getInt(SurveyManager.spSurvey, 0)
        val votes = App.getSp().getInt(VoteManager.spVote, 0)
        publish(AblyDataService.newSurvey, "", "Nouveau sondage")
        publish(AblyDataService.newVote, "", "Nouveau vote")
        await("both counted") { App.getSp().getInt(SurveyManager.spSurvey, 0) == surveys + 1 && App.getSp().getInt(VoteManager.spVote, 0) == votes + 1 }
        await("both notified") { notification(4) != null && notification(6) != null }
    }

    @Test
    fun aContactMessageIsAcknowledgedAndOffered() {
        // A contact message should be acknowledged with its thread id, shown as a dialog and
        // notified with id 5.
        publish(AblyDataService.contact, mapOf("id" to 302, "source" to "Dispatch", "message" to "Rappelez le central"), "Message")
        await("the receipt") { requested("POST /thread/received {\"thread_id\":302}") }
        dialog("Rappelez le central")
        await("the notification") { notification(5) != null }
    }

    @Test
    fun restoreReloadsTheDayFromTheServer() {
        publish(AblyDataService.restore, "")
        await("the restore") { requested("GET /taxi/restore") }
    }

    @Test
    fun destroyAsksTheDriverToEndTheDay() {
        // The destroy event keeps its message in App until the driver agrees; tapping the positive
        // button should end the day, log out and clear that message.
        publish(AblyDataService.destroy, message(0, "Fin de journée demandée"))
        val dialog = dialog("Fin de journée demandée")
        assertEquals("Fin de journée demandée", App.getDriverNoKillMessage())
        StandIns.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        await("the end of day") { main.myFlotteMenu.fragmentShow is FinishFragment && requested("POST /driver/logout") }
        assertNull(App.getDriverNoKillMessage())
        // Each pass moves the main looper on by one second, so delayed work runs until the
        // activity is finishing.
        await("the way out") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); main.isFinishing }
        // Leaving the day leads back to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(SessionManager().isConnected())
    }

    @Test
    fun appServiceStopLogsOutAndStopsTheService() {
        publish(AblyDataService.appServiceStop, "")
        // stopSelf is expected from the service itself, not a stop from outside.
        await("the service stopped") { shadowOf(service).isStoppedBySelf }
        assertFalse(SessionManager().isConnected())
    }

    @Test
    fun driverLogSendsTheLogFile() {
        publish(AblyDataService.driverLog, "")
        await("the log file") { requested("POST /logdriver/log") }
    }

    @Test
    fun aSuperAdminHearsDispatchAlerts() {
        AlertBoDispatchManager.instance.notifyNewAlert.value = null
        // Published on the "dispatcher" channel, not the driver's session channel, with an alert
        // for ride 1004.
        StandIns.ably.publish("dispatcher", "resa.alert", Gson().toJson(mapOf("id" to 7, "resa_id" to 1004, "type" to "late")))
        // The resa id arrives as a Long, hence the 1004L comparison.
        await("the alert") { AlertBoDispatchManager.instance.notifyNewAlert.value?.resaId == 1004L }
        assertTrue(AlertBoDispatchManager.instance.alertActivate)
    }
}
