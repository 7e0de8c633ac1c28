// Stand-in for a Moloco SDK internal under this short name (not served): kind 11 = the media files
// store of the ad media cache, on the given context. Other roles' owners add members.
package com.google.firebase.crashlytics.internal.analytics;

public final class c {
    public final Object a;
    public final int kind;

    public c(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
