/*
 * Reports changes in whether the device has a connected active network to the optional listener,
 * as STATE_NETWORK_ON or STATE_NETWORK_OFF. CONNECTIVITY_ACTION broadcasts and onResume both run
 * updateState, which compares current connectivity with the last value it saw.
 */
package com.brisalor.taxi.`object`.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkReceiver(
    private val context: Context,
    private var onNetworkReceiver: OnNetworkReceiver?
) : BroadcastReceiver() {
    /**
     * Starts true, so being offline at the first check reports STATE_NETWORK_OFF, while being
     * online reports nothing.
     */
    private var isNetworkActivate = true

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                updateState()
            }
        }
    }

    fun onResume() {
        updateState()
    }

    private fun updateState() {
        if (isNetworkActivate != isNetworkEnabled()) {
            isNetworkActivate = isNetworkEnabled()

            if (isNetworkEnabled()) {
                onNetworkReceiver?.onChangeNetworkState(ConnectionsManager.STATE_NETWORK_ON)
            } else {
                onNetworkReceiver?.onChangeNetworkState(ConnectionsManager.STATE_NETWORK_OFF)
            }
        }
    }

    fun isNetworkEnabled(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network, or one that is not yet connected, counts as offline.
        return activeNetwork != null && activeNetwork.isConnected
    }

    interface OnNetworkReceiver {
        fun onChangeNetworkState(state: Int)
    }
}
