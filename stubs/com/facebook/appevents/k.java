// Merged helper class under an R8 name in the Facebook SDK's package (not served under this name).
// q = one of the app's hidden message pieces: hidden in this tree, it throws (no value, no decoder).
// Other users add their members.
package com.facebook.appevents;

public final class k {
    private k() {
    }

    public static String q() {
        throw new IllegalStateException("hidden in this tree");
    }

    /** ktor's HttpClientCall.save under an R8 name (stand-in, ktor is not served): the call itself. */
    public static Object E(Object call) {
        return call;
    }
}
