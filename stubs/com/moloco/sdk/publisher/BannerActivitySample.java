// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;

public class BannerActivitySample extends Activity {
    public static Unit onBannerCreated(BannerActivitySample activity, Banner banner, MolocoAdError.AdCreateError error) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        return MolocoSamplesKt.displayBanner(root, banner, error);
    }
}
