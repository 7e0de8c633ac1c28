package com.google.common.util.concurrent;

import androidx.compose.runtime.ScopeMap;

import java.util.Set;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class f {
    /** Removes one scope from the scopes recorded for the key, and the key once none is left. */
    public static void x(ScopeMap map, Object key, Object scope) {
        Set<Object> scopes = map.map.get(key);
        if (scopes != null) {
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                map.map.remove(key);
            }
        }
    }

    /** Removes the key with all its scopes. */
    public static void z(ScopeMap map, Object key) {
        map.map.remove(key);
    }
}
