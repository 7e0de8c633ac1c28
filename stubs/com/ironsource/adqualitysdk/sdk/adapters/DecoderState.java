// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class DecoderState {
    public static final Object xorLock = new Object();
    public static int xorIndex;
    public static final Object tableLock = new Object();
    public static int tableIndex;
    public static int tableLength;
}
