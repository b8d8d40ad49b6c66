package com.brisalor.taxi.socketio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brisalor.taxi.activity.MainActivity

/**
 * Started from a ride notification or a pending intent: brings the running MainActivity to the
 * front, then closes.
 */
class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("type") == "foreground_main_activity") {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
        finish()
    }
}
