// Stand-in for the Moloco SDK (not served): a metric event with tags.
package com.moloco.sdk.acm;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h {
    public final String name;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public h(String name) {
        this.name = name;
    }

    public h a(String key, String value) {
        tags.put(key, value);
        return this;
    }
}
