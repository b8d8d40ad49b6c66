// Stand-in for the SumUp merchant SDK, a billing service that can't be had here. Login and checkout
// open the stand-in screens of SumUpActivity for a result: a login succeeds with the affiliate key it
// is given; a checkout answers not paid (result 2) unless a test's own call to setTestCheckoutPaid
// says otherwise.
package com.sumup.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;

public final class SumUpAPI {
    public static final int RESULT_SUCCESSFUL = 1;
    public static final int RESULT_ERROR = 2;

    static boolean loggedIn;
    static boolean testCheckoutPaid;

    private SumUpAPI() {
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void logout() {
        loggedIn = false;
    }

    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        Intent intent = new Intent(activity, SumUpActivity.class)
                .putExtra(SumUpActivity.EXTRA_AFFILIATE_KEY, login.affiliateKey);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        Intent intent = new Intent(activity, SumUpActivity.class)
                .putExtra(SumUpActivity.EXTRA_TOTAL, payment.total.toPlainString())
                .putExtra(SumUpActivity.EXTRA_TITLE, payment.title);
        activity.startActivityForResult(intent, requestCode);
    }

    /** For tests only: whether the next checkouts are paid. */
    public static void setTestCheckoutPaid(boolean paid) {
        testCheckoutPaid = paid;
    }
}
