// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class PairCipher {
    public static final Object lock = new Object();
    public static int index;
}
