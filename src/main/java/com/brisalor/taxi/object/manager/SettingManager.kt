/*
 * Stores two configuration objects, DriverConfig and AppDriverConfig, as JSON strings under
 * separate preference keys. Each has a getter, a setter and a property that forwards to them.
 * Reads parse the stored text each time and fall back to a default-constructed object when nothing
 * is stored, so callers get a non-null value. An edited object must be set back to be saved.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import com.brisalor.taxi.App
import com.brisalor.taxi.model.config.AppDriverConfig
import com.brisalor.taxi.model.config.DriverConfig
import com.google.gson.Gson

@SuppressLint("CommitPrefEdits")
class SettingManager {

  private val tag = this::class.simpleName
  private val sp: SharedPreferences = App.getSp()

  fun getDriverConfig(): DriverConfig {
    val resultat = Gson().fromJson<DriverConfig?>(
      sp.getString(
        spDriverConfig, ""
      ), DriverConfig::class.java
    )
    return resultat ?: DriverConfig()
  }

  fun setDriverConfig(value: DriverConfig) {
    val strValue = Gson().toJson(value, DriverConfig::class.java)
    sp.edit().putString(spDriverConfig, strValue).apply()
  }

  var driverConfig: DriverConfig
    @JvmName("driverConfig") get() = getDriverConfig()
    /**
     * The JvmName annotations give Java callers accessor names that match the property name.
     */
    @JvmName("driverConfig") set(value) = setDriverConfig(value)

  var appDriverConfig: AppDriverConfig
    @JvmName("appDriverConfig") get() = getAppDriverConfig()
    @JvmName("appDriverConfig") set(value) = setAppDriverConfig(value)

  fun getAppDriverConfig(): AppDriverConfig {
    // The stored string is parsed once for this log line and again below for the returned value.
    Log.i(tag, "appDriverConfig get "+Gson().fromJson<AppDriverConfig?>(
      sp.getString(
        spAppDriverConfig, ""
      ), AppDriverConfig::class.java
    ))
    val resultat = Gson().fromJson<AppDriverConfig?>(
      sp.getString(
        spAppDriverConfig, ""
      ), AppDriverConfig::class.java
    )


    return resultat ?: AppDriverConfig()
  }

  fun setAppDriverConfig(value: AppDriverConfig) {
    Log.i(tag, "appDriverConfig set $value")
    val strValue = Gson().toJson(value, AppDriverConfig::class.java)
    sp.edit().putString(spAppDriverConfig, strValue).apply()
  }

  companion object {
    private const val spDriverConfig = "spDriverConfig"
    private const val spAppDriverConfig = "spAppDriverConfig"
  }
}
