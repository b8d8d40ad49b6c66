package com.brisalor.taxi.`object`.log

import com.brisalor.taxi.databases.Bdd
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps the stored log to its last day while the main screen lives: a purge runs at once, then
 * every hour.
 */
class RefreshDataLog {

    private val tag = this::class.java.simpleName
    private var timer: Timer? = null

    fun onCreate() {
        timer = Timer(tag).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    purge()
                }
            }, 0, PERIOD_MS)
        }
    }

    /** LogApp dates read "yyyy-MM-dd HH:mm:ss", so comparing the text compares the times. */
    private fun purge() {
        val limit = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE).format(Date(System.currentTimeMillis() - KEEP_MS))
        val old = Bdd.instance().log.logs?.filterNotNull()?.filter { it.date < limit }
        if (!old.isNullOrEmpty()) Bdd.instance().log.deleteLog(old)
    }

    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val PERIOD_MS = 60 * 60 * 1000L
        private const val KEEP_MS = 24 * 60 * 60 * 1000L
    }
}
