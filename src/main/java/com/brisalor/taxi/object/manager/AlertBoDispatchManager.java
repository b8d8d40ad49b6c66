/*
 * One shared manager: start schedules a timer that plays the default notification sound every 30
 * seconds while alertActivate is true, and stop cancels it. notifyNewAlert carries the latest
 * alert to its observers.
 */
package com.brisalor.taxi.object.manager;

import android.media.Ringtone;
import android.media.RingtoneManager;

import androidx.lifecycle.MutableLiveData;

import com.brisalor.taxi.App;
import com.brisalor.taxi.model.resa.Alert;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Back-office dispatch alerts for super admins: the last alert received, and a sound repeated
 * while alertActivate stays true, that is until the dispatch list is reloaded.
 */
public class AlertBoDispatchManager {
    public static final AlertBoDispatchManager instance = new AlertBoDispatchManager();
    private static final long periodAlertMillis = 30000L;

    public final MutableLiveData<Alert> notifyNewAlert = new MutableLiveData<>();
    /**
     * Volatile, so the timer thread sees writes made on other threads.
     */
    public volatile boolean alertActivate = false;
    private Timer timerAlert;

    public static AlertBoDispatchManager getInstance() {
        return instance;
    }

    public void start() {
        timerAlert = new Timer("timerAlertBoDispatch");
        // The first check runs at once (delay 0), then every 30000 ms, so a sound can play up to
        // 30 s after alertActivate turns true.
        timerAlert.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (alertActivate) playAlert();
            }
        }, 0, periodAlertMillis);
    }

    public void stop() {
        if (timerAlert != null) {
            timerAlert.cancel();
            timerAlert = null;
        }
    }

    private void playAlert() {
        Ringtone ringtone = RingtoneManager.getRingtone(App.get(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) ringtone.play();
    }
}
