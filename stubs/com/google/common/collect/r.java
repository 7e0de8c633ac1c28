package com.google.common.collect;

import java.util.Map;

/** Guava's map-based multimap under its R8 short name: l = the backing map. */
public class r {
    private final Map map;

    public r(Map map) {
        this.map = map;
    }

    public Map l() {
        return map;
    }
}
