// Stand-in for the Amazon DTB SDK (not served): builds the AdMob request extras for an Amazon slot; no Amazon bid is ever made.
package com.amazon.device.ads;

import android.os.Bundle;

public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    public static Bundle createAdMobBannerRequestBundle(String slotGroup) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_group", slotGroup);
        return bundle;
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotUuid) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUuid);
        return bundle;
    }
}
