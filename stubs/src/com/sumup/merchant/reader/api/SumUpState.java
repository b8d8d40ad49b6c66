// Stand-in for the SumUp merchant SDK (not served by any registry here): keeps the application context.
package com.sumup.merchant.reader.api;

import android.content.Context;

public final class SumUpState {
    static Context context;

    private SumUpState() {
    }

    public static void init(Context context) {
        SumUpState.context = context.getApplicationContext();
    }
}
