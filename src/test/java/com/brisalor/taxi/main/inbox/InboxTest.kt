/*
 * Exercises the inbox. The tests cover writing a new thread and a reply through AnswerActivity,
 * refusing an empty send and a send to an unknown thread, marking a thread read and lowering the
 * unread count, deleting threads one at a time or by selection, and handling "contact" events
 * pushed on the session channel. setUp waits for the restore to store the unread count, moves past
 * the delayed contract and returns to the menu. It then records `mark`, so that `sent` sees only
 * the requests a test makes itself. Writing goes through `answerScreen`, which builds the activity
 * MainActivity asked to start from the same intent. The result is then handed back with
 * receiveResult.
 */
package com.brisalor.taxi.main.inbox

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.shared.api.json.inbox.ReplyResponse
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.`object`.manager.SessionManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private lateinit var main: MainActivity
    /**
     * Number of requests already in the log when a test starts; `sent` skips this many.
     */
    private var mark = 0
    /**
     * Reads -1 until the restore has stored the unread thread count.
     */
    private val count get() = App.getSp().getInt("com.brisalor.taxi.nbthreads", -1)

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        // the restore stores the unread count and shows the contract to sign 5 s later: let it come, then close it
        await("the restore") { count >= 0 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        idle(300)
        main.myFlotteMenu.displayMenu()
        idle(100)
        // Taken last, after the restore and the menu change, so none of their requests count
        // toward a test's own.
        mark = StandIns.api.requests().size
    }

    private fun idle(ms: Long) {
        // Polls through await until currentTimeMillis passes a deadline `ms` ahead, instead of
        // moving the virtual clock.
        val end = System.currentTimeMillis() + ms
        StandIns.await("$ms ms") { System.currentTimeMillis() >= end }
    }

    /** The requests of this test starting with [start]. */
    private fun sent(start: String) = StandIns.api.requests().drop(mark).filter { it.startsWith(start) }

    private fun openInbox(): InboxFragment {
        tap(main.myFlotteMenu.getItem(R.id.menu_inbox))
        return shownList()
    }

    private fun shownList(): InboxFragment {
        await("the inbox") {
            val view = (main.myFlotteMenu.fragmentShow as? InboxFragment)?.view
            // Both conditions must hold: the adapter has at least one row and the loading view is
            // GONE.
            view != null && (view.findViewById<RecyclerView>(R.id.rvFeed).adapter?.itemCount ?: 0) > 0
                    && view.findViewById<View>(R.id.loading).visibility == View.GONE
        }
        return main.myFlotteMenu.fragmentShow as InboxFragment
    }

    private fun InboxFragment.row(subject: String): View? {
        val rv = requireView().findViewById<RecyclerView>(R.id.rvFeed)
        // Measuring and laying the list out at 1080x5000 makes it attach children for the rows
        // that fit. Only those attached children are scanned for the subject.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.subject).text == subject }
    }

    private fun openThread(subject: String): MessagesFragment {
        val list = shownList()
        await("the row $subject") { list.row(subject) != null }
        // Tapping the row opens the thread, which then replaces the list as a MessagesFragment.
        tap(list.row(subject)!!)
        await("the thread") { main.myFlotteMenu.fragmentShow is MessagesFragment }
        return main.myFlotteMenu.fragmentShow as MessagesFragment
    }

    private fun texts(view: View): List<String> {
        // Collects the text of every TextView, depth first. Each group is laid out before its
        // children are read, and views that are not TextViews add nothing.
        if (view is ViewGroup) {
            view.measure(0, 0)
            view.layout(0, 0, 1080, 5000)
            return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        return listOfNotNull((view as? TextView)?.text?.toString())
    }

    /** Opens the AnswerActivity that MainActivity was asked to start for result 42. */
    private fun answerScreen(): Pair<AnswerActivity, android.content.Intent> {
        // Takes the activity start that MainActivity requested and requires request code 42. The
        // intent is returned too, so a test can later hand the result back.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(42, started.requestCode)
        return Robolectric.buildActivity(AnswerActivity::class.java, started.intent).setup().get() to started.intent
    }

    private fun AnswerActivity.send(body: String) {
        findViewById<EditText>(R.id.body).setText(body)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Sending goes through the toolbar's send menu item, as a tap on it would.
        findViewById<MaterialToolbar>(R.id.mtbTitle).menu.performIdentifierAction(R.id.action_send, 0)
    }

    private fun Activity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun newThread(subject: String) =
        assertTrue(Api().inbox.createMessage(ReplyResponse.CreateBody(System.currentTimeMillis() / 1000, subject, "Corps")).execute().body()!!.isSuccess)

    @Test
    fun aNewMessageIsSentAndSeenInItsThread() {
        // nanoTime makes the subject unique, so a row left by another test cannot match it.
        val subject = "Question ${System.nanoTime()}"
        tap(openInbox().requireView().findViewById(R.id.fab))
        val (answer, intent) = answerScreen()
        answer.findViewById<EditText>(R.id.subject).setText(subject)
        answer.send("Bonjour, une question.")
        await("the answer sent") { answer.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(answer).resultCode)
        assertTrue(sent("POST /thread ").any { it.contains(subject) })

        // The OK result is handed to main only after the answer screen has finished, which
        // triggers the success snackbar.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        await("the success message") { main.snackbar() == main.getString(R.string.answer_success) }
        val thread = openThread(subject)
        assertTrue(texts(thread.requireView()).contains("Bonjour, une question."))
    }

    @Test
    fun aReplyGoesToItsThreadAndIsSeenThere() {
        openInbox()
        tap(openThread("Bienvenue").requireView().findViewById(R.id.messages_footer_answer))
        val (answer, intent) = answerScreen()
        // Answering from a thread opens the screen with the thread's subject already filled in.
        assertEquals("Bienvenue", answer.findViewById<EditText>(R.id.subject).text.toString())
        val body = "Réponse ${System.nanoTime()}"
        answer.send(body)
        await("the reply sent") { answer.isFinishing }
        // The reply must go to thread 301, the thread titled "Bienvenue", and carry the typed
        // body.
        assertTrue(sent("POST /thread/reply").any { it.contains("\"thread_id\":301") && it.contains(body) })

        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        await("the inbox reopened") { main.myFlotteMenu.fragmentShow is InboxFragment }
        assertTrue(texts(openThread("Bienvenue").requireView()).contains(body))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        tap(openInbox().requireView().findViewById(R.id.fab))
        val (answer, _) = answerScreen()
        answer.send("")
        idle(300)
        assertFalse(answer.isFinishing)
        // No request starting with "POST /thread" may appear, which covers both the new-thread and
        // the reply calls.
        assertEquals(emptyList<String>(), sent("POST /thread"))
    }

    @Test
    fun aRefusedReplyShowsTheErrorAndStays() {
        // Thread 99999 is unknown to the server. The refusal shows error_not_found and leaves the
        // screen open.
        AnswerActivity.newActivity(main, com.brisalor.shared.api.json.inbox.InboxResponse.Inbox(99999, "Disparu"))
        val (answer, _) = answerScreen()
        answer.send("Toujours là ?")
        await("the error") { answer.snackbar() != null }
        assertEquals(answer.getString(R.string.error_not_found), answer.snackbar())
        assertFalse(answer.isFinishing)
    }

    @Test
    fun openingAnUnreadThreadMarksItReadAndLowersTheCount() {
        openInbox()
        // The count is set to 5 after the list has loaded. One unread response taken off on
        // opening, then the thread taken off once marked read, gives 5 − 1 − 1 = 3.
        App.getSp().edit().putInt("com.brisalor.taxi.nbthreads", 5).commit()
        openThread("Travaux rue Saint-Jean")
        await("the thread marked read") { sent("POST /thread/readed").any { it.contains("\"thread_id\":302") } }
        // one unread response counted on opening, then the thread itself once marked read
        await("the count") { count == 3 }
    }

    @Test
    fun deletingAThreadReturnsToTheListWithoutIt() {
        val subject = "A supprimer ${System.nanoTime()}"
        newThread(subject)
        openInbox()
        tap(openThread(subject).requireView().findViewById(R.id.messages_footer_delete))
        await("the delete") { sent("POST /thread/delete").isNotEmpty() }
        val list = shownList()
        assertNull(list.row(subject))
    }

    @Test
    fun selectedThreadsAreDeletedFromTheList() {
        val subject = "Lot ${System.nanoTime()}"
        newThread(subject)
        val list = openInbox()
        await("the row") { list.row(subject) != null }
        // Tapping the circle selects the row. The delete action then asks for confirmation, and
        // the positive button confirms it.
        tap(list.row(subject)!!.findViewById(R.id.circle))
        list.requireView().findViewById<MaterialToolbar>(R.id.mtbTitle).menu.performIdentifierAction(R.id.action_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the delete") { sent("POST /thread/delete").isNotEmpty() }
        await("the list reloaded") {
            // Each poll moves the clock 100 ms so a delayed reload can run. Requiring "Bienvenue"
            // to still be there shows the list reloaded rather than emptied.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            list.row(subject) == null && list.row("Bienvenue") != null
        }
    }

    @Test
    fun aThreadOpenedFromAContactEventLoadsItsWholeConversationAndIsAnsweredInTheDriversName() {
        val mine = "Merci ${System.nanoTime()}"
        // A reply posted to thread 302 beforehand must show up after the event, which proves the
        // whole conversation is loaded.
        assertTrue(Api().inbox.sendMail(ReplyResponse.ReplyBody(302, System.currentTimeMillis() / 1000, mine)).execute().body()!!.isSuccess)
        // Publishing happens only once the app is subscribed to the channel, so the event is not
        // missed.
        StandIns.awaitAblyChannel(main)
        val pushed = """{"id":302,"object":"Travaux rue Saint-Jean","source":"Dispatch","message":"Déviation par la rue des Carmes.","date":"2024-01-01 10:00:00","readed":false}"""
        // The thread JSON is sent as a string under "data" in the event payload.
        StandIns.ably.publish(SessionManager().session.channel, "contact", JsonObject().apply { addProperty("data", pushed) }.toString())
        await("the message dialog") { StandIns.alert(main) != null }
        StandIns.alert(main)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the thread loaded") { (main.myFlotteMenu.fragmentShow as? MessagesFragment)?.view?.let { texts(it).contains(mine) } == true }
        assertTrue(texts(main.myFlotteMenu.fragmentShow!!.requireView()).contains("Déviation par la rue des Carmes."))
        assertTrue(sent("GET /thread/load/302").isNotEmpty())

        tap(main.myFlotteMenu.fragmentShow!!.requireView().findViewById(R.id.messages_footer_answer))
        // The answer screen's from field must hold the logged-in driver's name.
        assertEquals("Paul Martin", answerScreen().first.findViewById<TextView>(R.id.from).text.toString())
    }

    @Test
    fun aContactEventIsAcknowledgedAndCountedWhenPutAside() {
        StandIns.awaitAblyChannel(main)
        val inbox = """{"id":301,"object":"Bienvenue","source":"Dispatch","message":"Nouveau message","date":"2024-01-01 10:00:00","readed":false}"""
        StandIns.ably.publish(SessionManager().session.channel, "contact", JsonObject().apply { addProperty("data", inbox) }.toString())
        // The receipt for thread 301 is posted before the driver answers the dialog.
        await("the acknowledgement") { sent("POST /thread/received").any { it.contains("\"thread_id\":301") } }
        await("the message dialog") { StandIns.alert(main) != null }
        val dialog = StandIns.alert(main)!!
        assertEquals("Nouveau message", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val before = count
        // The negative button puts the message aside, which raises the stored count by one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the count raised") { count == before + 1 }
    }
}
