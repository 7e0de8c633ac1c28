package com.garlano.coreprovider.ads.natives.admob;

import com.garlano.coreprovider.ads.domain.PaidAdValue;
import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdsExtensionsKt;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Every paid event from this listener is converted to the domain value and reported with the same
 * code, 3.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final AdManager adManager;

    public PaidEventListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        PaidAdValue paidAdValue = AdsExtensionsKt.toDomain(adValue);
        adManager.trackAdRevenue(3, paidAdValue);
    }
}
