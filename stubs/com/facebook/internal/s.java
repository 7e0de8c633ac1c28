// Stand-in for a Facebook SDK internal holder (the SDK is not served): b is never set in this build.
package com.facebook.internal;

public final class s {
    public static com.explorestack.protobuf.adcom.e b;

    private s() {
    }
}
