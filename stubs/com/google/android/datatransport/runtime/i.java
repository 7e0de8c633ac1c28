// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: transport context (backend name b, priority c).
package com.google.android.datatransport.runtime;

public final class i {
    public final String a;
    public final com.google.android.datatransport.d c;

    public i(String a, com.google.android.datatransport.d c) {
        this.a = a;
        this.c = c;
    }

    /** The same context with another priority. */
    public i b(com.google.android.datatransport.d priority) {
        return new i(a, priority);
    }
}
