// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class l1 {
    public static class a {
        public static void a(a handler, RewardedAd ad, String message) {
            Log.d("MibeFen", "AdMob rewarded: " + message);
        }
    }
}
