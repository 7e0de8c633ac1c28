/*
 * Reports paid-ad revenue from AdMob to two places: the app's AdManager revenue tracker and
 * IronSource Ad Quality as custom mediation revenue. One listener class serves three ad formats,
 * and the int code picks both the format id passed to trackAdRevenue and the owner class the ad
 * unit id is read from. A failure while building or sending the IronSource record is logged to
 * Timber and Crashlytics and does not leave the paid-event callback.
 */
package com.garlano.coreprovider.ads.appopen;

import com.garlano.coreprovider.ads.banners.BannerAdLoader;
import com.garlano.coreprovider.ads.domain.PaidAdValue;
import com.garlano.coreprovider.ads.interstitials.AdMobInterstitial;
import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdsExtensionsKt;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdPaidEventListener implements OnPaidEventListener {
    /**
     * Selects the branch in onPaidEvent: 0 for app open, 1 for banner, any other value for
     * interstitial; it must match the runtime class of owner, or the cast in onPaidEvent throws
     * ClassCastException.
     */
    public final int adType;
    public final AdManager revenueTracker;
    /**
     * Supplies the placement through its config's ad unit id; it is an AppOpenAdManager,
     * BannerAdLoader or AdMobInterstitial depending on adType.
     */
    public final Object owner;

    public AdPaidEventListener(AdManager revenueTracker, Object owner, int i) {
        this.adType = i;
        this.revenueTracker = revenueTracker;
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // Every branch runs the same steps in the same order: track revenue in the app, read the
        // ad unit id, then send a custom mediation revenue record.
        switch (adType) {
            case 0:
                PaidAdValue paidAdValue = AdsExtensionsKt.toDomain(value);
                // The format id given to trackAdRevenue differs per branch: 4 here, 1 for banners,
                // 2 for interstitials.
                revenueTracker.trackAdRevenue(4, paidAdValue);
                String placement = ((AppOpenAdManager) owner).config.getAdUnitId();
                // App open revenue is sent with ad type UNKNOWN, while the banner and interstitial
                // branches use BANNER and INTERSTITIAL.
                ISAdQualityAdType qualityAdType = ISAdQualityAdType.UNKNOWN;
                long valueMicros = value.getValueMicros();
                try {
                    // AdMob reports the value in micros; dividing by 1,000,000.0 gives currency
                    // units as a double, e.g. 2,500 micros becomes 0.0025. The in-app tracking
                    // above runs before this try, so a failure here does not undo it.
                    ISAdQualityCustomMediationRevenue.Builder builder = new ISAdQualityCustomMediationRevenue.Builder()
                            .setMediationNetwork(ISAdQualityMediationNetwork.ADMOB).setAdType(qualityAdType).setPlacement(placement).setRevenue(valueMicros / 1000000.0d);
                    ISAdQualityCustomMediationRevenue build = builder.build();
                    IronSourceAdQuality.getInstance().sendCustomMediationRevenue(build);
                    return;
                } catch (Throwable e) {
                    timber.log.Timber.e(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 1:
                PaidAdValue paidAdValue2 = AdsExtensionsKt.toDomain(value);
                revenueTracker.trackAdRevenue(1, paidAdValue2);
                String placement2 = ((BannerAdLoader) owner).config.getAdUnitId();
                ISAdQualityAdType qualityAdType2 = ISAdQualityAdType.BANNER;
                long valueMicros2 = value.getValueMicros();
                try {
                    ISAdQualityCustomMediationRevenue.Builder builder2 = new ISAdQualityCustomMediationRevenue.Builder()
                            .setMediationNetwork(ISAdQualityMediationNetwork.ADMOB).setAdType(qualityAdType2).setPlacement(placement2).setRevenue(valueMicros2 / 1000000.0d);
                    ISAdQualityCustomMediationRevenue build2 = builder2.build();
                    IronSourceAdQuality.getInstance().sendCustomMediationRevenue(build2);
                    return;
                } catch (Throwable e2) {
                    timber.log.Timber.e(e2);
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return;
                }
            // Any adType other than 0 or 1 lands here, and owner is then assumed to be an
            // AdMobInterstitial.
            default:
                PaidAdValue paidAdValue3 = AdsExtensionsKt.toDomain(value);
                revenueTracker.trackAdRevenue(2, paidAdValue3);
                String placement3 = ((AdMobInterstitial) owner).config.getAdUnitId();
                ISAdQualityAdType qualityAdType3 = ISAdQualityAdType.INTERSTITIAL;
                long valueMicros3 = value.getValueMicros();
                try {
                    ISAdQualityCustomMediationRevenue.Builder builder3 = new ISAdQualityCustomMediationRevenue.Builder()
                            .setMediationNetwork(ISAdQualityMediationNetwork.ADMOB).setAdType(qualityAdType3).setPlacement(placement3).setRevenue(valueMicros3 / 1000000.0d);
                    ISAdQualityCustomMediationRevenue build3 = builder3.build();
                    IronSourceAdQuality.getInstance().sendCustomMediationRevenue(build3);
                    return;
                } catch (Throwable e3) {
                    timber.log.Timber.e(e3);
                    FirebaseCrashlytics.getInstance().recordException(e3);
                    return;
                }
        }
    }
}
