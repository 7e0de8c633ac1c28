// Stand-in for the ad4game AdMob adapter (not served): a mediation adapter class, named only as the key of its request extras.
package com.ad4game.admobadapter;

public final class AdmobCustomEventManager {
    private AdmobCustomEventManager() {
    }
}
