package com.google.common.collect;

import java.util.Map;

/** Guava's multimap builder state under its R8 short name: d = the backing map, f = the value-collection supplier. */
public final class c0 {
    public Map d;
    public b0 f;
}
