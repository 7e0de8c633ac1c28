// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class GuardSettings {
    public final int first;
    public final int second;
    public final long third;
    public final long fourth;

    public GuardSettings(int first, int second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
