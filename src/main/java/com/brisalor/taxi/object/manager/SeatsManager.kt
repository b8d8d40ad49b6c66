/*
 * Stores the available seat count in the app's SharedPreferences; the key is public so other code
 * can refer to it.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App

@SuppressLint("CommitPrefEdits")
class SeatsManager {

  private val sp: SharedPreferences = App.getSp()

  /**
   * A missing key reads as 0 seats.
   */
  fun getSeatAvailable() = sp.getInt(spSeatAvailable, 0)

  fun setSeatAvailable(seat: Int) {
    sp.edit().putInt(spSeatAvailable, seat).apply()
  }

  companion object {
    const val spSeatAvailable = "spSeatAvailable"
  }
}
