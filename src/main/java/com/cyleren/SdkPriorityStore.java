package com.cyleren;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/** The SDK priority list in force: cached in memory and kept in preferences under "sdkPriorityList". */
public final class SdkPriorityStore {
    public final AtomicReference<String> cachedPriorityList = new AtomicReference<>();
    private final SharedPreferences preferences;

    public SdkPriorityStore(SharedPreferences preferences) {
        this.preferences = preferences;
        cachedPriorityList.set(preferences.getString("sdkPriorityList", null));
    }

    public SharedPreferences preferences() {
        return preferences;
    }
}
