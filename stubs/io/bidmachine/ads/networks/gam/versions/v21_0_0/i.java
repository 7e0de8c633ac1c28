// Stand-in for BidMachine's GAM rewarded adapter (not served; R8 name): i = the loaded ad, e() = ad
// ready. Nothing loads here, so it only logs.
package io.bidmachine.ads.networks.gam.versions.v21_0_0;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class i implements io.bidmachine.ExpirationHandler.Listener {
    public RewardedAd i;

    public void e() {
        io.bidmachine.core.a.d("GAM rewarded ad ready: " + i);
    }
}
