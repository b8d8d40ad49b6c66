/*
 * Holds the driver config and driver record loaded from their managers when created. The fragment
 * edits them in place and persists them through the two save methods.
 */
package com.brisalor.taxi.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.model.config.DriverConfig
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager

class SettingsViewModel(
    application: Application
) : AndroidViewModel(application) {

    var driverConfig: DriverConfig = SettingManager().getDriverConfig()
    var driver: Driver = DriverManager().getDriver()

    /**
     * Set true on the fragment's first resume, so later resumes know the widgets need a refresh.
     */
    var isInstanceFragment = false


    fun saveDriverConfig() {
        SettingManager().setDriverConfig(driverConfig)
    }

    fun saveDriver() {
        DriverManager().setDriver(driver)
    }
}
