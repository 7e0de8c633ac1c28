// Stand-in for the PremiumAds AdMob interstitial adapter (not served): a mediation adapter class, named only as the key of its request extras.
package net.premiumads.sdk.admob;

public final class PremiumInterstitialAd {
    private PremiumInterstitialAd() {
    }
}
