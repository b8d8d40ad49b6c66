/*
 * Application subclass that, in onCreate, stores itself, its context, the private preferences file
 * named by Utils.SP and a new RepositoryFactory in static fields, initializing SumUp state before
 * creating the factory. Each static getter returns null until onCreate has run, and the preference
 * helpers throw before then. The request flag starts true and can be switched globally.
 */
package com.brisalor.taxi;

import static com.brisalor.shared.utils.Utils.DRIVER;
import static com.brisalor.shared.utils.Utils.SP;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brisalor.taxi.api.myFlotte.repositories.RepositoryFactory;
import com.sumup.merchant.reader.api.SumUpState;

public class App extends Application {

    private static App instance;
    private static RepositoryFactory repositoryFactory;
    private static SharedPreferences sp;

    private static Context context;
    private static boolean canExecuteRequest = true;

    private static final String DRIVER_NO_KILL = "DRIVER_NO_KILL";

    public static String getAddressMail() {
        return sp.getString(DRIVER, null);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Replaces the context stored by onCreate, so later getContext calls return this one instead.
     */
    public static void setContext(Context con) {
        context = con;
    }

    public static App get() {
        return instance;
    }

    public static SharedPreferences getSp() {
        return sp;
    }

    public SharedPreferences sp() {
        return sp;
    }

    public static RepositoryFactory getRepositoryFactory() {
        return repositoryFactory;
    }

    public static boolean isCanExecuteRequest() {
        return canExecuteRequest;
    }

    public static void setCanExecuteRequest(boolean canExecuteRequest) {
        App.canExecuteRequest = canExecuteRequest;
    }

    public static String getDriverNoKillMessage() {
        return sp.getString(DRIVER_NO_KILL, null);
    }

    public static void setDriverNoKill(String message) {
        // apply writes to disk in the background, but getDriverNoKillMessage sees the new value at
        // once.
        sp.edit().putString(DRIVER_NO_KILL, message).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Mode 0 is MODE_PRIVATE.
        sp = getSharedPreferences(SP, 0);
        SumUpState.init(instance);
        repositoryFactory = new RepositoryFactory();
    }
}
