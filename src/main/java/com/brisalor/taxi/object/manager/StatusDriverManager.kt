/*
 * Saves the taxi status string in the App's preferences, and reads it as "free" when nothing is
 * stored.
 */
package com.brisalor.taxi.`object`.manager

import android.app.Application
import android.content.SharedPreferences
import com.brisalor.taxi.App

class StatusDriverManager(application: Application) {

  /**
   * The cast needs the given Application to be App; any other class throws ClassCastException
   * here.
   */
  private val sp: SharedPreferences = (application as App).sp()

  fun getStatus(): String {
    return sp.getString(spTaxiStatus, "free")?: "free"
  }

  fun setStatus(value: String) {
    sp.edit().putString(spTaxiStatus, value).apply()
  }

  var status: String
    @JvmName("status") get() = getStatus()
    @JvmName("status") set(value) = setStatus(value)

  companion object {
    const val spTaxiStatus = "spTaxiStatus"
  }
}
