/*
 * Serves as the home screen once a session exists: without one it opens the login screen and
 * closes itself, and with one it sets up the layout, listens for the local logout broadcast and
 * stores itself as App's context. That broadcast comes from the request wrapper when the session
 * cannot be refreshed, and it drives the logout, the login redirect and the finish. On destroy the
 * app status is updated and the listener removed.
 */
package com.brisalor.taxi.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brisalor.taxi.App;
import com.brisalor.taxi.R;
import com.brisalor.taxi.main.inbox.InboxFragment;
import com.brisalor.taxi.object.log.LogManager;
import com.brisalor.taxi.object.manager.SessionManager;
import com.brisalor.taxi.object.menu.MyFlotteManager;

public class MainActivity extends MyFlotteActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Action string used both for the local logout broadcast this activity listens to and for the
     * intent that opens LoginActivity after logout.
     */
    public static final String LOGOUT_ACTION = TAG + ".LOGOUT_ACTION";

    public static void newActivity(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new LogManager(getApplicationContext()).addLog("TYPE_INFO", "MainActivity onActivityResult " + requestCode + " | " + resultCode, "");
        Log.d(TAG, "onActivityResult: " + requestCode + " | " + resultCode);

        // Only request code 42 with RESULT_OK acts: it confirms with a snackbar and switches the
        // menu to the inbox, while any other result is only logged.
        switch (requestCode) {
            case 42:
                if (resultCode == Activity.RESULT_OK) {
                    showPositiveSnackBar(R.string.answer_success);
                    getMyFlotteMenu().showFragment(InboxFragment.newInstance());
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new LogManager(context).addLog("TYPE_INFO", "onReceive BroadcastReceiver", "");
            // Calls the inherited service manager's disconnect and logs the session out before
            // moving to the login screen and finishing this activity.
            serviceManager.onDisconnect();
            SessionManager sessionManager = new SessionManager();
            sessionManager.logOut();

            Intent intent2 = new Intent(MainActivity.this, LoginActivity.class);
            intent2.setAction(LOGOUT_ACTION);
            MainActivity.this.startActivity(intent2);
            MainActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode for the whole app, set before super.onCreate so it already applies
        // while this activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SessionManager sessionManager = new SessionManager();
        if (!sessionManager.isConnected()) {
            LoginActivity.Companion.newActivity(this);
            // Finished before super.onCreate, which then builds none of the menu's components.
            finish();
            super.onCreate(savedInstanceState);
        } else {
            initTheme();
            setContentView(R.layout.activity_main);
            super.onCreate(savedInstanceState);

            LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter(LOGOUT_ACTION));
            // The request wrapper writes its logs and sends its logout broadcast through App's
            // context, so this activity stores itself there.
            App.setContext(this);
        }
    }

    @Override
    protected void onDestroy(){
        // Sets the status to "kill" unless it is already "logout", so a logout status is never
        // overwritten on destroy.
        if (!new MyFlotteManager(getApplicationContext()).getStatusApp().equals("logout")){
            new MyFlotteManager(getApplicationContext()).setStatusApp("kill");
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }
}
