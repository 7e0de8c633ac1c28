// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
// The SDK's sample-app helpers: a created banner is attached to the layout and loaded.
package com.moloco.sdk.publisher;

import android.widget.FrameLayout;

import kotlin.Unit;

public final class MolocoSamplesKt {
    public static Unit attachBanner(FrameLayout layout, Banner banner, MolocoAdError.AdCreateError error) {
        if (banner != null) {
            layout.addView(banner);
        }
        return Unit.INSTANCE;
    }

    public static Unit displayBanner(FrameLayout layout, Banner banner, MolocoAdError.AdCreateError error) {
        attachBanner(layout, banner, error);
        if (banner != null) {
            banner.load("banner", new AdLoad.Listener() {
                @Override
                public void onAdLoadFailed(MolocoAdError adError) {
                    layout.removeView(banner);
                }

                @Override
                public void onAdLoadSuccess(MolocoAd ad) {
                }
            });
        }
        return Unit.INSTANCE;
    }

    public static Unit showBanner(FrameLayout layout, Banner banner, MolocoAdError.AdCreateError error) {
        return displayBanner(layout, banner, error);
    }
}
