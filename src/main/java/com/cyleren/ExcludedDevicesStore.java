package com.cyleren;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The excluded device models in force: cached in memory and kept in preferences ("excludedDevices", a JSON array). */
public final class ExcludedDevicesStore {
    public final AtomicReference<List<String>> cachedDevices = new AtomicReference<>();
    public final SharedPreferences preferences;

    public ExcludedDevicesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
