// Stand-in for BidMachine's dynamic GAM adapter paid-event listener (not served; R8 name): logs.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class h implements OnPaidEventListener {
    private final i adapter;

    public h(i adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        io.bidmachine.core.a.d("GAM paid event for " + adapter);
    }
}
