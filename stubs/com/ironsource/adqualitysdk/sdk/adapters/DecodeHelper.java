// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** The AQ string tables are stripped like the in-tree ones, so nothing is decoded. */
public final class DecodeHelper {
    public static int flowState;
    public static int flowStep;

    public static String decodeBlocks(int length, int[] blocks) {
        throw new IllegalStateException("AQ key table stripped");
    }

    public static String decodeChars(byte b, int first, int second, int third, short s) {
        throw new IllegalStateException("AQ key table stripped");
    }
}
