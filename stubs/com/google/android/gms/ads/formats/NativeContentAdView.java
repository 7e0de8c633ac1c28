// Stand-in for the legacy Google Mobile Ads native content view (not served): called members only.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    private View advertiserView;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return advertiserView;
    }
}
