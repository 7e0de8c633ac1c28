/*
 * Builds a static int table whose length is the length of the array returned by f.h(2), then sets
 * entries 0 and 1 to 1 and 2.
 */
package io.bidmachine.rendering.internal.repository;

public abstract class EnumIndexMap {
    public static final int[] indexMap;

    static {
        int[] mapping = new int[androidx.compose.animation.core.f.h(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        indexMap = mapping;
    }
}
