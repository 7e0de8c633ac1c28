// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class l8 {
    /** The time of an event (ms since the epoch). */
    public static long B() {
        return System.currentTimeMillis();
    }
}
