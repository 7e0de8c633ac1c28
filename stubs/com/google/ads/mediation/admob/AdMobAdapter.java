// Stand-in for the Google Mobile Ads AdMob adapter (not served): a mediation adapter class, named only as the key of its request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
