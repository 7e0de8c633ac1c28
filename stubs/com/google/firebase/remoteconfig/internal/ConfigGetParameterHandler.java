// Stand-in for Firebase Remote Config's value lookup (not served): d(key) answers the app's default or a static value.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigGetParameterHandler {
    private final Map<String, String> defaults;

    public ConfigGetParameterHandler(Map<String, String> defaults) {
        this.defaults = defaults;
    }

    public m d(String key) {
        String value = defaults.get(key);
        return value != null ? new m(value, 1) : new m("", 0);
    }
}
