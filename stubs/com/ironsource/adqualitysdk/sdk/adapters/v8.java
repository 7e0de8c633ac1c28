// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** Locks and positions the SDK's string decoders work with. */
public final class v8 {
    public static final Object T = new Object();
    public static int S;
    public static final Object G = new Object();
    public static int E;
    public static int F;
}
