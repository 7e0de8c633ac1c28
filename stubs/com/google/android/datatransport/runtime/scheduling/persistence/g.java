// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: one metadata pair of an event.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class g {
    public final String a;
    public final String b;

    public g(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
