// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** Key strings of the AQ SDK; their table is stripped like the in-tree ones, so decode stays hidden. */
public final class NetworkKeys {
    public static String decode(int start, int length, char key) {
        throw new IllegalStateException("AQ key table stripped");
    }
}
