/*
 * Stores the app status string and a foreground flag in the app's private SharedPreferences. Each
 * property caches the stored value when the manager is built, and its getter logs that cached
 * value. Writes are gated by the context that owns the manager, so only the activity can change
 * what other instances will read later. Because setters never update the cached field, a new
 * manager must be created to see a changed value.
 */
package com.brisalor.taxi.`object`.menu

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.brisalor.taxi.activity.MyFlotteActivity

class MyFlotteManager(private var context: Context) {
    /**
     * All instances share this preferences file, so one instance's writes show up in another only
     * when that instance is created.
     */
    private val sp: SharedPreferences = context.getSharedPreferences("com.brisalor.taxi", Context.MODE_PRIVATE)
    private val tag = this::class.java.simpleName

    companion object {
        private const val SP_MENU_VISIBLE = "SP_MENU_VISIBLE"
        private const val SP_FRAGMENT_VISIBLE = "SP_FRAGMENT_VISIBLE"
        private const val SP_STATUS_APP = "SP_STATUS_APP"
        const val LOGOUT = "logout"
        const val KILL = "kill"
        const val FOREGROUND = "FG"
        const val BACKGROUND = "BG"
    }

    // Read once when the manager is created; setting only writes to the preferences
    var statusApp: String = sp.getString(SP_STATUS_APP, "") ?: ""
        get() {
            Log.i(tag, "statusApp $field")
            return field
        }
        set(value) {
            // Other contexts may store only LOGOUT or KILL, so for example a background caller can
            // record a logout but cannot set FOREGROUND or BACKGROUND.
            if (context is MyFlotteActivity || value == LOGOUT || value == KILL) {
                sp.edit().putString(SP_STATUS_APP, value).apply()
            }
        }

    // Read once when the manager is created; setting only writes to the preferences
    var isAppForeground: Boolean = sp.getBoolean(SP_MENU_VISIBLE, false)
        get() {
            Log.i(tag, "isMenuVisible $field")
            return field
        }
        set(value) {
            // Outside MyFlotteActivity the assignment is silently dropped and nothing is stored.
            if (context is MyFlotteActivity) {
                sp.edit().putBoolean(SP_MENU_VISIBLE, value).apply()
            }
        }
}
