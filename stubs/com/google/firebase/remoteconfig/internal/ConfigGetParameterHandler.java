// Stand-in for Firebase Remote Config's value lookup (not served): d(key) answers the active fetched value,
// else the app's default, else a static value.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigGetParameterHandler {
    private final Map<String, String> defaults;
    private final Map<String, String> remote;

    public ConfigGetParameterHandler(Map<String, String> defaults, Map<String, String> remote) {
        this.defaults = defaults;
        this.remote = remote;
    }

    public m d(String key) {
        String fetched = remote.get(key);
        if (fetched != null) return new m(fetched, 2);
        String value = defaults.get(key);
        return value != null ? new m(value, 1) : new m("", 0);
    }
}
