// Stand-in for a ktor concurrent map (not served; R8 name): the map is field a.
package io.ktor.util.collections;

import java.util.concurrent.ConcurrentHashMap;

public final class a {
    public final ConcurrentHashMap<Object, Object> a = new ConcurrentHashMap<>();

    public Object put(Object key, Object value) {
        return a.put(key, value);
    }
}
