package com.brisalor.taxi.object.manager;

import android.os.Handler;
import android.os.Looper;

import com.brisalor.taxi.interface_.OnRestoreListener;

/**
 * Lets the Ably service ask the activity for a restore. A single listener; a new one replaces the
 * old one.
 */
public class RestoreManager {
    public static final RestoreManager instance = new RestoreManager();
    private OnRestoreListener onRestoreListener;

    public static RestoreManager getInstance() {
        return instance;
    }

    public void setOnRestoreListener(OnRestoreListener onRestoreListener) {
        this.onRestoreListener = onRestoreListener;
    }

    /**
     * Posted to the main thread, since the restore observes LiveData and callers run on Ably's
     * threads.
     */
    public void callRestore() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onRestoreListener != null) onRestoreListener.onRestoreCall();
        });
    }
}
