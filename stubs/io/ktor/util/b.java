// Stand-in for Ktor's CaseInsensitiveMap under its R8 short name (Ktor is not served): keys compare
// without regard to case.
package io.ktor.util;

import java.util.TreeMap;

public final class b extends TreeMap<String, Object> {
    public b() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
