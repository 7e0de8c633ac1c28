// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: SynchronizationGuard.CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface a {
    Object execute();
}
