/*
 * Detects a leftward horizontal swipe across the activity. On construction it works out a distance
 * threshold from the display width and registers a TouchScreen callback with the activity. The
 * callback records x at touch-down and at touch-up, then notifies the single registered listener
 * if the swipe went far enough. A later addOnSwipeView replaces the earlier listener.
 */
package com.brisalor.taxi.`object`.menu

import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import com.brisalor.taxi.activity.MyFlotteActivity

class SwipeView(
    var activity: MyFlotteActivity
) {
    private val tag = this::class.java.name
    private var swipeViewListener: SwipeViewListener? = null
    private var swipeBackPixel = 0
    private var x1 = 0f
    private var x2 = 0f

    init {
        Log.i(tag, "init")
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a 1080 pixel wide display gives a 270 pixel threshold. It is computed once,
        // so later changes to the width are not reflected.
        swipeBackPixel = displayMetrics.widthPixels / 4

        initTouchScreen()
    }

    interface SwipeViewListener {
        fun onSwipeView()
    }

    fun addOnSwipeView(swipeViewListener: SwipeViewListener) {
        this.swipeViewListener = swipeViewListener
    }

    private fun initTouchScreen() {
        activity.addOnTouchScreen(object : TouchScreen {
            override fun onTouchScreen(ev: MotionEvent) {
                // Move events are ignored; only the down and up positions are compared, so the
                // path between them does not matter.
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> x1 = ev.x
                    MotionEvent.ACTION_UP -> {
                        x2 = ev.x
                        // A leftward swipe of at least a quarter of the screen width triggers the listener
                        if (x1 - x2 >= swipeBackPixel ) {
                            swipeViewListener?.onSwipeView()
                        }
                    }
                }
            }
        })
    }
}
