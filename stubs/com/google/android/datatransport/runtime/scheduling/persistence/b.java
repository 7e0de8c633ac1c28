// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: persisted event (a id, b context, c data).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.i;

public final class b {
    public final long a;
    public final i b;
    public final EventInternal c;

    public b(long a, i b, EventInternal c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
