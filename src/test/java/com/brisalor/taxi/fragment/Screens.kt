package com.brisalor.taxi.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.adapter.HistoryResaAdapter
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databinding.ItemHistoryResaBinding
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

/** Screens of the history, CPAM, receipt and file jobs as the driver reaches them. */
object Screens {
    /** Logs in (which stores the payment and receipt types afresh) and opens the main screen, past its start-up prompts. */
    fun main(): MainActivity {
        Thread { Bdd.instance().payment.delete(); Bdd.instance().receipt.deleteDriver(); Bdd.instance().receipt.deleteResa() }
            .apply { start() }.join()
        StandIns.logIn()
        return StandIns.openMain().also { StandIns.clearPrompts(it) }
    }

    inline fun <reified T : MyFlotteFragment> MainActivity.shown(): T {
        await(T::class.java.simpleName) { (myFlotteMenu.getFragmentShow() as? T)?.view != null }
        return myFlotteMenu.getFragmentShow() as T
    }

    /** Taps a menu tile and returns the fragment it opens. */
    inline fun <reified T : MyFlotteFragment> MainActivity.openTile(id: Int): T {
        val before = myFlotteMenu.getFragmentShow()
        tap(myFlotteMenu.getItem(id))
        await(T::class.java.simpleName) { myFlotteMenu.getFragmentShow().let { it is T && it !== before && it.view != null } }
        return myFlotteMenu.getFragmentShow() as T
    }

    /** A small JPEG, as a phone camera writes one. */
    fun photo(): ByteArray = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    fun <V : View> MyFlotteFragment.find(id: Int): V = requireView().findViewById(id)

    fun Activity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun historyCalls() = StandIns.api.requests().count { it.startsWith("POST /hail/history") }

    /** Waits for the answer to a history call made after [calls] of them. */
    fun HistoryFragment.loaded(calls: Int) =
        await("the history") { historyCalls() > calls && view?.findViewById<View>(R.id.pbHistory)?.visibility == View.GONE }

    /** The history list of the day once loaded. */
    fun MainActivity.history(): HistoryFragment = historyCalls().let { calls -> openTile<HistoryFragment>(R.id.menu_history).also { it.loaded(calls) } }

    /** The history row of ride [id], laid out with its details open. */
    fun HistoryFragment.row(id: Long): ItemHistoryResaBinding {
        val list = find<RecyclerView>(R.id.rvHistory)
        val position = (list.adapter as HistoryResaAdapter).currentList.indexOfFirst { it.resa.id == id }
        check(position >= 0) { "ride $id not in the history" }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (list.findViewHolderForAdapterPosition(position) as HistoryResaAdapter.MyResaAdapterViewHolder).binding
        row.executePendingBindings()
        if (row.constraintLayout25.visibility != View.VISIBLE) {
            tap(row.materialCardView)
            row.executePendingBindings()
        }
        return row
    }
}
