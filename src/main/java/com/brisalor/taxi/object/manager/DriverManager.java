package com.brisalor.taxi.object.manager;

import android.content.SharedPreferences;

import com.brisalor.shared.entities.Driver;
import com.brisalor.taxi.App;
import com.google.gson.Gson;

/**
 * The logged-in driver, stored as JSON in the app's SharedPreferences.
 */
public class DriverManager {
    private static final String spDriver = "spDriver";
    private final SharedPreferences sp = App.getSp();

    /**
     * Null while no driver is stored: Gson reads the empty default as null.
     */
    public Driver getDriver() {
        return new Gson().fromJson(sp.getString(spDriver, ""), Driver.class);
    }

    public void setDriver(Driver driver) {
        sp.edit().putString(spDriver, new Gson().toJson(driver, Driver.class)).apply();
    }

    public void delete() {
        sp.edit().remove(spDriver).apply();
    }
}
