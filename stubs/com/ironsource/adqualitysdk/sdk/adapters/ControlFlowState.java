// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ControlFlowState {
    public static int first;
    public static int second;
}
