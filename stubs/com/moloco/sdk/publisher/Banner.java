// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout implements AdLoad, MolocoAd {
    public Banner(Context context) {
        super(context);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
