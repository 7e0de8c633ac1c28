package com.facebook.internal;

/** Stand-in for the Facebook SDK's AttributionIdentifiers (the SDK is not served): a = the advertiser id. */
public final class c {
    public final String a;

    public c(String a) {
        this.a = a;
    }
}
