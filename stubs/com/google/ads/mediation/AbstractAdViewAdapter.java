// Stand-in for the Google Mobile Ads AdMob adapter base (not served): never instantiated here, named by the legacy interstitial listener.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
