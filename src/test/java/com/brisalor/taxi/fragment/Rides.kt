package com.brisalor.taxi.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.MyResaAdapter
import com.brisalor.taxi.databinding.ItemMyResaBinding
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.openTile
import org.robolectric.shadows.ShadowDialog
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Rides of the fleet stand-in made for one test, and the main screen the driver runs them from. */
object Rides {
    private val http = OkHttpClient()

    fun post(path: String, body: String, header: String = "Authorization", value: String = "Bearer " + SessionManager().session.token): JsonObject {
        val request = Request.Builder().url(StandIns.api.url() + path).header(header, value)
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /**
     * Books a ride through the gateway as a dispatcher would (planned, no driver) and returns it as the API sends it.
     * [answer] "accepted" gives it to the driver, "later" plans it for him; [extra] adds JSON fields.
     */
    fun book(dispatch: String = "standard", answer: String? = null, extra: String = ""): JsonObject {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE).format(Date(System.currentTimeMillis() + 1200000))
        val ride = JsonParser.parseString("""{"type": "resa", "source": "dispatch", "dispatch_type": "$dispatch", "date": "$date",
            "origin": {"lat": 48.6899, "lng": 6.1748, "name": "Gare de Nancy", "city": "Nancy"}, "destination": {"lat": 48.6353,
            "lng": 6.2003, "name": "CHRU Brabois"}, "client": {"name": "Luis Garcia", "phone": "+33677889900"}, "payment_type": "cash",
            "payment_ways": [{"uid": 1, "name": "Espèces", "code": "cash"}, {"uid": 2, "name": "Carte bancaire", "code": "card"}],
            "distance": 8200, "nb_seats": 1, "dispatch_options": {"type": "$dispatch", "timeout_seconds": 60}$extra}""").asJsonObject
        val made = post("gateway/hail/driver/create", ride.toString(), "Token", "YOUR_GATEWAY_TOKEN")
        ride.add("id", made["id"])
        ride.add("hail_id", made["hail_id"])
        val path = mapOf("accepted" to "hail/resa/response", "later" to "hail/resa/later/answer")[answer]
        if (path != null) check(post(path, """{"resa_id": ${made["id"]}, "status": "accepted"}""")["success"].asBoolean)
        return ride
    }

    val JsonObject.id get() = this["id"].asLong

    /** Stores [ride] in Room in [state], as the app stores the rides it is given. */
    fun store(ride: JsonObject, state: ResaState, set: Resa.() -> Unit = {}): Resa =
        Gson().fromJson(ride, Resa::class.java).also { it.state = state; it.set(); it.uuid = db { Bdd.instance().resa.insert(it) } }

    fun stored(id: Long): Resa? = db { Bdd.instance().resa.resaId(id) }

    /** Room refuses the main thread, which is the test's. */
    fun <T> db(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    /** Pushes an Ably event of the session channel, as the dispatch does, once the service listens. */
    fun push(main: MainActivity, name: String, data: Any) {
        StandIns.awaitAblyChannel(main, 40000) // a connection refused under load is retried 15 s later
        StandIns.ably.publish(SessionManager().session.channel, name, Gson().toJson(mapOf("data" to data.toString())))
    }

    fun requests(start: String) = StandIns.api.requests().filter { it.startsWith(start) }

    /**
     * Logs in and opens the main screen once its restore is handled (its rides stored, the contract to sign shown
     * 5 s later), then clears both: the test starts from the menu with no ride stored.
     */
    fun main(): MainActivity {
        StandIns.logIn()
        val main = StandIns.openMain()
        await("the restore") { DriverManager().driver.paymentSumUp != null }
        idle(1000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        idle(100)
        main.myFlotteMenu.displayMenu()
        db { Bdd.instance().resa.delete() }
        idle(200)
        return main
    }

    /** My rides, opened from their menu tile. */
    fun MainActivity.myRides(tile: Int = R.id.menu_next_run): MyResaFragment {
        await("the menu") { myFlotteMenu.getItem(tile).hasOnClickListeners() }
        return openTile(tile)
    }

    /** The row of ride [id] (or street hail of that hail id) once it shows [state], laid out and bound. */
    fun MyResaFragment.row(id: Long, state: ResaState): ItemMyResaBinding {
        val list = find<RecyclerView>(R.id.rvMyResa)
        val adapter = list.adapter as MyResaAdapter
        val index = { adapter.currentList.indexOfFirst { (it.id ?: it.hailId) == id && it.state == state } }
        await("ride $id $state") { index() >= 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (list.findViewHolderForAdapterPosition(index()) as MyResaAdapter.MyResaAdapterViewHolder).binding.apply { executePendingBindings() }
    }

    /** The showing dialog that reads [text]. */
    fun dialog(text: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }

    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
