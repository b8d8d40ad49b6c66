// Stand-in for the SumUp merchant SDK's login and checkout screens: answers at once and closes.
package com.sumup.merchant.reader.api;

import android.app.Activity;
import android.os.Bundle;

public class SumUpActivity extends Activity {
    static final String EXTRA_AFFILIATE_KEY = "affiliate_key";
    static final String EXTRA_TOTAL = "total";
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getIntent().getStringExtra(EXTRA_AFFILIATE_KEY);
        if (getIntent().hasExtra(EXTRA_AFFILIATE_KEY)) {
            // Any non-empty key logs in without asking for credentials, unlike the SDK's login
            // screen.
            SumUpAPI.loggedIn = key != null && !key.isEmpty();
            setResult(SumUpAPI.loggedIn ? SumUpAPI.RESULT_SUCCESSFUL : SumUpAPI.RESULT_ERROR);
        } else {
            boolean paid = SumUpAPI.loggedIn && SumUpAPI.testCheckoutPaid;
            setResult(paid ? SumUpAPI.RESULT_SUCCESSFUL : SumUpAPI.RESULT_ERROR);
        }
        finish();
    }
}
