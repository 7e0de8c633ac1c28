/*
 * Routes a banner creation result, meaning the banner and a possibly null creation error, to one
 * of three sample helpers chosen by kind, passing along the layout that holds the banner.
 */
package com.moloco.sdk.publisher;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

// Forwards a banner creation result to the sample handler selected by kind.
public final class BannerSampleCallback implements Function2 {
    public final int kind;
    public final FrameLayout layout;

    public BannerSampleCallback(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.layout = frameLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 are matched explicitly; any other kind, including negative values, goes to
        // showBanner. The casts throw ClassCastException if the arguments have other types.
        switch (this.kind) {
            case 0:
                Banner banner = (Banner) p1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) p2;
                return MolocoSamplesKt.attachBanner(this.layout, banner, adCreateError);
            case 1:
                Banner displayedBanner = (Banner) p1;
                MolocoAdError.AdCreateError displayError = (MolocoAdError.AdCreateError) p2;
                return MolocoSamplesKt.displayBanner(this.layout, displayedBanner, displayError);
            default:
                Banner shownBanner = (Banner) p1;
                MolocoAdError.AdCreateError showError = (MolocoAdError.AdCreateError) p2;
                return MolocoSamplesKt.showBanner(this.layout, shownBanner, showError);
        }
    }
}
