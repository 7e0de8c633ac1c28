package com.pelmelix.m2sdk.core;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.p_2;

/**
 * Helper functions for managing configuration values in SharedPreferences
 */
public final class PreferenceHelper {
    /**
     * Configuration values from the Android SharedPreferences
     */
    public final SharedPreferences prefs;

    /**
     * Returns the same SharedPreferences passed to the constructor.
     */
    public final SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Puts a value in SharedPreferences with the PrefKey
     * @param key PrefKey with the key name
     * @param value value to set
     */
    public final void putValue(PrefKey key, Object value) {
        // The stored entry is named by PrefKey.key, so two PrefKeys with the same key string
        // overwrite each other.
        String name = key.key;
        if (value instanceof Boolean) {
            // Each put is its own edit applied with apply(), which updates memory at once and
            // writes to disk asynchronously.
            prefs.edit().putBoolean(name, (Boolean) value).apply();
            return;
        }
        if (value instanceof Double) {
            // Doubles are narrowed to float, so they must be read back with getFloat, and digits
            // beyond float precision are lost.
            prefs.edit().putFloat(name, (float) ((Number) value).doubleValue()).apply();
            return;
        }
        if (value instanceof Integer) {
            prefs.edit().putInt(name, ((Number) value).intValue()).apply();
            return;
        }
        if (value instanceof Float) {
            prefs.edit().putFloat(name, ((Number) value).floatValue()).apply();
            return;
        }
        if (value instanceof Long) {
            prefs.edit().putLong(name, ((Number) value).longValue()).apply();
            return;
        }
        // A List is stored as one string, so it must be read back with getString and parsed.
        if (value instanceof List) {
            prefs.edit().putString(name, p_2.o0((List) value, null, null, null, null, 63)).apply();
            return;
        }
        // Every other type, including String, Short, Byte and null, is stored via String.valueOf.
        // A null value becomes the text "null".
        prefs.edit().putString(name, String.valueOf(value)).apply();
    }

    public PreferenceHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Clears all configuration values from SharedPreferences
     */
    public final void clearAll() {
        // Only keys listed in PrefKey.ENTRIES are removed. Other entries in the same preferences
        // file stay.
        for (PrefKey prefKey : (Iterable<PrefKey>) PrefKey.ENTRIES) {
            prefs.edit().remove(prefKey.key).apply();
        }
    }
}
