package com.cyleren;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement SDK's public start and stop. y stores the client key with the consent flag in
 * the SDK's own preferences (the keys the launch path reads: "sdk_secret", "gdpr_consent_given")
 * and launches the SDK (SdkLauncher); z withdraws them, so sdk.api.a.a(context) no longer reports the SDK as started.
 */
public final class s6 {
    public static final s6 b = new s6();

    static final String PREFS = "cyleren-sdk";

    private s6() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void y(Context context, String clientKey) {
        if (clientKey == null || clientKey.length() == 0) {
            throw new IllegalArgumentException("client key is empty");
        }
        prefs(context).edit()
                .putString("sdk_secret", clientKey)
                .putBoolean("gdpr_consent_given", true)
                .apply();
        SdkLauncher.launch(context, clientKey);
    }

    public static void z(Context context) {
        prefs(context).edit()
                .remove("sdk_secret")
                .putBoolean("gdpr_consent_given", false)
                .apply();
    }
}
