/*
 * Static helpers for preference keys and request codes, notification sound, dp conversion, package
 * lookup, French-locale date formatting, second timestamps, one-shot pending intents and click
 * debouncing. Only the debouncer keeps state: one last-click time shared by every caller.
 */
package com.brisalor.shared.utils;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class Utils extends Application {

    public static final String TOKEN = "com.brisalor.taxi.token";
    public static final String REFRESH_TOKEN = "com.brisalor.taxi.refresh.token";
    /**
     * App.getAddressMail reads the stored value under this key.
     */
    public static final String DRIVER = "com.brisalor.taxi.driverid";
    public static final String VEHICLE = "com.brisalor.taxi.vehicleid";
    /**
     * Names the SharedPreferences file that App opens in onCreate.
     */
    public static final String SP = "com.brisalor.taxi";
    public static final String NAME = "com.brisalor.taxi.name";
    public static final String NBTHREADS = "com.brisalor.taxi.nbthreads";
    public static final String FCM_DATA_TYPE = "type";
    public static final String FOREGROUND_MAIN_ACTIVITY = "foreground_main_activity";
    public static final int REQUEST_CHECK_SETTINGS = 42;

    private static final String TAG = "Utils";
    public static final String DRIVER_EMAIL = "com.brisalor.taxi.driveremaill";

    public static void playSound(Context c) {
        if (c != null) {
            MediaPlayer mp = MediaPlayer.create(c, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            if (mp != null) {
                mp.start();

                // Frees the player once the sound's duration in milliseconds has passed; the
                // Handler binds to the calling thread's Looper, so that thread needs one.
                new Handler().postDelayed(mp::release, mp.getDuration());
            }
        }
    }

    public static final int SEC = 1000;
    public static final int REQUEST_CODE = 42;

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates, so 10 dp at density 2.75 gives 27.5 and
        // returns 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPackageVersion(String packagename, PackageManager packageManager) {
        if (packageManager != null) {
            try {
                PackageInfo info = packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                return info.versionName;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String parseDate(String _date, String actualFormat, String format, Locale local) {
        Date date = null;

        try {
            SimpleDateFormat fm = new SimpleDateFormat(actualFormat, local);
            date = fm.parse(_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached when parsing threw ParseException, so callers get an empty string instead of a
        // formatted date.
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, local);
        return sdf.format(date);
    }

    public static String parseDate(String _date) {
        // Defaults the output to day of month plus abbreviated month name, in the French locale.
        return parseDate(_date, "d MMM");
    }

    public static String parseDate(String _date, String format) {
        // Expects input in the pattern yyyy-MM-dd HH:mm:ss and formats month names in French.
        return parseDate(_date, "yyyy-MM-dd HH:mm:ss", format, Locale.FRANCE);
    }

    public static long getTimestamp() {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        String strTimestamp = Long.toString(timestamp.getTime());
        // Drops the last three digits of the millisecond count to get whole seconds: 1234567 ms
        // becomes 1234.
        return Long.parseLong(strTimestamp.substring(0, strTimestamp.length() - 3));
    }

    public static String getCurrentTime(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.FRANCE);
        Date date = new Date();

        return sdf.format(date);
    }

    public static void sendPendingIntent(Intent intent, Context context) {
        // Request code 0 and no flags; the same intent is passed again as fill-in data on send.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        try {
            pendingIntent.send(context, 0, intent);
            // Cancelled right after sending so the pending intent is not left registered for
            // reuse.
            pendingIntent.cancel();
        } catch (Exception e) {
            // Any failure, including a cancelled pending intent, is only logged.
            Log.e(TAG, Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Threshold value for detecting double clicks.
     */
    private static final int MULTIPLECLICK_THRESHOLD = 600;

    /**
     * Time of last click action.
     */
    private static long mLastClickTime = 0;

    /**
     * Prevents multiple click behaviour.
     *
     * @return true, if click should be ignored
     */
    public static boolean preventMultipleClick() {
        return preventMultipleClick(MULTIPLECLICK_THRESHOLD);
    }

    /**
     * Prevents multiple clicks only in the given threshold value.
     *
     * @param threshold Threshold value for detecting double clicks
     * @return true, if click should be ignored
     */
    public static boolean preventMultipleClick(int threshold) {
        // mLastClickTime is static, so one window covers every caller.
        long now = SystemClock.elapsedRealtime();
        // Ignored clicks leave mLastClickTime unchanged, so the window counts from the last
        // accepted click: at 600 ms with a click accepted at 1000, one at 1500 is ignored and one
        // at 1650 is accepted.
        if (now - mLastClickTime < threshold) {
            Log.d(TAG, "preventMultipleClick: true");
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        SystemClock.currentThreadTimeMillis();
        return false;
    }
}
