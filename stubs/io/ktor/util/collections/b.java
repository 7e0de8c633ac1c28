// Stand-in for a ktor concurrent set (not served; R8 name): a(item) adds and answers whether it was new.
package io.ktor.util.collections;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class b {
    private final Set<Object> items = ConcurrentHashMap.newKeySet();

    public Boolean a(Object item) {
        return items.add(item);
    }
}
