// Guava's Preconditions under an R8 name (h = checkNotNull(value, name)), handing on to Guava.
package com.google.common.base;

public final class b {
    private b() {
    }

    public static <T> T h(T value, Object name) {
        return Preconditions.checkNotNull(value, name);
    }
}
