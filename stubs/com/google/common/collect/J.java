package com.google.common.collect;

/**
 * Guava's ImmutableList factory methods under the short name the tree uses: a thin hand-on to the
 * served ImmutableList (F = of, y = copyOf).
 */
public final class J {
    private J() {
    }

    public static <E> ImmutableList<E> F(E element) {
        return ImmutableList.of(element);
    }

    public static <E> ImmutableList<E> y(Iterable<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
