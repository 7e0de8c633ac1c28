/*
 * Opens the app's SharedPreferences file, whose name comes from v.c(app), and holds the key string
 * for the personalized-ads consent preference.
 */
package com.garlano.coreprovider.preferences;

import android.content.SharedPreferences;

import androidx.compose.runtime.snapshots.v;

import com.garlano.ituner.BaseApplication;

public final class ConsentPreferences {
    public final SharedPreferences preferences;
    public final String personalizedAdsKey;

    public ConsentPreferences(BaseApplication app) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = app.getSharedPreferences(v.c(app), 0);
        this.personalizedAdsKey = "pref_other_consent_personalized_ads";
    }

}
