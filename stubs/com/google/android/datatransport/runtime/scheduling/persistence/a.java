// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: event store config (b = load batch size).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class a {
    public final int b;

    public a(int b) {
        this.b = b;
    }
}
