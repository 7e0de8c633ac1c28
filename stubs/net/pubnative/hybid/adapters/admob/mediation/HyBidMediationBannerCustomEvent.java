// Stand-in for the HyBid AdMob mediation adapter (not served): called members only. Ads load
// nothing: a loader always reports no fill.
package net.pubnative.hybid.adapters.admob.mediation;

import net.pubnative.lite.sdk.models.AdSize;

public class HyBidMediationBannerCustomEvent {
    public static class HyBidAdViewCustomEventLoader {
        public String lastError;

        public static void a(HyBidAdViewCustomEventLoader loader, AdSize adSize, String zoneId, boolean initialised) {
            loader.lastError = "No fill";
        }
    }
}
