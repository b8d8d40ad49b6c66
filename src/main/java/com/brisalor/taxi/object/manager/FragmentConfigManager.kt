package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App
import com.brisalor.taxi.model.config.FragmentConfig
import com.google.gson.Gson

/**
 * The config of the fragment on screen, or null when the menu shows no fragment.
 */
@SuppressLint("CommitPrefEdits")
class FragmentConfigManager {

  private val sp: SharedPreferences = App.getSp()

  val fragmentConfig: FragmentConfig?
    get() = Gson().fromJson(sp.getString(spFragmentConfig, ""), FragmentConfig::class.java)

  fun setFragmentConfig(value: FragmentConfig?) {
    sp.edit().putString(spFragmentConfig, Gson().toJson(value)).apply()
  }

  companion object {
    private const val spFragmentConfig = "spFragmentConfig"
  }
}
