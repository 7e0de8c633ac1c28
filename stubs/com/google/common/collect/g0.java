// Stand-in for a Guava collection under an R8 name (not served under this name): an iterable of
// items; e = the empty list.
package com.google.common.collect;

public abstract class g0 implements Iterable<Object> {
    public static final ImmutableList<Object> e = ImmutableList.of();
}
