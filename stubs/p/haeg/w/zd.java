// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class zd {
    public static void L(zd handler, RewardedAd ad, String message) {
        Log.d("MibeFen", "Rewarded: " + message);
    }
}
