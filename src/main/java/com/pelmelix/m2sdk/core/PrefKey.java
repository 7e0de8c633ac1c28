package com.pelmelix.m2sdk.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keys of the SDK's configuration values in SharedPreferences (PreferenceHelper). The tree names
 * no single key, so no constant is written; ENTRIES lists them all for clearAll.
 */
public enum PrefKey {
    ;

    public static final List<PrefKey> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The name the value is stored under. */
    public final String key;

    PrefKey(String key) {
        this.key = key;
    }
}
