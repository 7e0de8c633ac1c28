// Stand-in for BidMachine's dynamic GAM rewarded adapter (not served; R8 name): k = the loaded ad,
// g(task) runs an adapter task. Nothing loads here.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class i implements io.bidmachine.ExpirationHandler.Listener {
    public RewardedAd k;

    public void g(Runnable task) {
        task.run();
    }
}
