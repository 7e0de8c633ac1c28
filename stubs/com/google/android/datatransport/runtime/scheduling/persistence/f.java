// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: the event store's database function.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface f {
    Object apply(Object o);
}
