// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** Event key names of the SDK: hidden in this tree (the SDK stores them encoded), so reading them throws. */
public final class o7 {
    public static final String e = hidden();
    public static final String f = hidden();

    private static String hidden() {
        throw new IllegalStateException("hidden in this tree");
    }
}
