package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;

/** Guava's multimap value-collection supplier under its R8 short name: a = a new, empty value collection. */
public final class b0 {
    public Collection a() {
        return new ArrayList();
    }
}
