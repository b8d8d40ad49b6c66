/*
 * Wraps a bottom sheet that shows a progress layout with a text message. The sheet can be neither
 * cancelled nor swiped away, so it stays until dismiss is called. Set message before show, because
 * show copies it into the text view only at that moment.
 */
package com.brisalor.taxi.`object`

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProgressBarBottomDialog(context: Context) {

    private val bottomSheetDialog: BottomSheetDialog
    private val viewDialog: View
    private var timeCreate: Long = 0
    var message: String = ""
        @JvmName("message") set
    fun setMessage(value: String) { message = value }


    init {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_progress_bar, null)
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(viewDialog)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.behavior.isHideable = false
    }

    fun show() {
        bottomSheetDialog.create()

        val tvMessage: TextView? = bottomSheetDialog.findViewById(R.id.tvBottomDialog)
        if (tvMessage != null) {
            tvMessage.text = message
        }
        bottomSheetDialog.show()
        timeCreate = UtilsApp().timesStamp
    }

    fun dismiss() {
        // Posting to the main looper lets dismiss be called from any thread, and the isShowing
        // check makes repeated calls harmless.
        Handler(Looper.getMainLooper()).post {
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        }

    }
}
