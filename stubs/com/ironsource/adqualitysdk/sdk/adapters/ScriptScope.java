// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** Script scope of the AQ engine; its key table is stripped like the in-tree ones, so decode stays hidden. */
public class ScriptScope extends Scope {
    public static String decode(int start, int length, char key) {
        throw new IllegalStateException("AQ key table stripped");
    }
}
