/*
 * Callback passed to MyFlotteActivity.addOnTouchScreen, through which SwipeView receives
 * MotionEvents.
 */
package com.brisalor.taxi.`object`.menu

import android.view.MotionEvent

interface TouchScreen {
    fun onTouchScreen(ev: MotionEvent)
}
