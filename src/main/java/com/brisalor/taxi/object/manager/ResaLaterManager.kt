package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App

@SuppressLint("CommitPrefEdits")
class ResaLaterManager {

  private val sp: SharedPreferences = App.getSp()

  /**
   * Number of later rides still free; ResaLaterItem listens to this key for its badge.
   */
  fun setResaLaterFree(nbResaLater: Int) {
    sp.edit().putInt(spResaLaterFree, nbResaLater).apply()
  }

  companion object {
    const val spResaLaterFree = "spResaLaterFree"
  }
}
