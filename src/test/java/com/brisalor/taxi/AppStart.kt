/*
 * StandIns.setUp runs, then LoginActivity is built, and the main looper runs until the version
 * request has gone out. Then the visible view tree is printed.
 */
package com.brisalor.taxi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brisalor.taxi.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start command: opens the launcher against the stand-ins and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        StandIns.setUp()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Waiting for the app/version request means the printed screen already reflects the
        // start-up check.
        StandIns.await("the version check") { StandIns.api.requests().any { it.contains("app/version") } }
        println("Fleet API stand-in: ${StandIns.api.url()} (log in as ${StandIns.EMAIL} / ${StandIns.PASSWORD})")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry; such a view is printed
        // without a name.
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.let { "\"${it.text}\"" + (it.hint?.let { h -> " hint \"$h\"" } ?: "") } ?: ""
        // Each level is indented by two spaces. A view with neither a name nor text is not
        // printed, but its children are still walked.
        if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + "${view.javaClass.simpleName} $id $text".trimEnd())
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
