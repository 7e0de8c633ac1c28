package com.cyleren.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/** Checks of the measurement SDK: a_4 whether this device can run it, a(context) whether it was started. */
public final class a {
    // Per-SIM monitoring needs SubscriptionManager (API 22).
    public static boolean a_4 = Build.VERSION.SDK_INT >= 22;

    private a() {
    }

    /** Started means consent was given and a non-empty client key is stored, as the launch path requires. */
    public static boolean a(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("cyleren-sdk", Context.MODE_PRIVATE);
        String secret = prefs.getString("sdk_secret", null);
        return a_4 && prefs.getBoolean("gdpr_consent_given", false) && secret != null && secret.length() > 0;
    }
}
