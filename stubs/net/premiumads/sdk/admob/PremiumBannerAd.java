// Stand-in for the PremiumAds AdMob banner adapter (not served): a mediation adapter class, named only as the key of its request extras.
package net.premiumads.sdk.admob;

public final class PremiumBannerAd {
    private PremiumBannerAd() {
    }
}
