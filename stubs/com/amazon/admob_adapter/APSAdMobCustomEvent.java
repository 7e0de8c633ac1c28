// Stand-in for the Amazon APS AdMob adapter (not served): a mediation adapter class, named only as the key of its request extras.
package com.amazon.admob_adapter;

public final class APSAdMobCustomEvent {
    private APSAdMobCustomEvent() {
    }
}
