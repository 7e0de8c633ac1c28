// Stand-in for the Vungle (Liftoff Monetize) mediation adapter (not served): only its log tag is named.
package com.google.ads.mediation.vungle;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    private VungleMediationAdapter() {
    }
}
