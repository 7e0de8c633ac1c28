// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;

import com.applovin.mediation.MaxAd;

public final class hi {
    public static class a {
        public static void a(a handler, yi ad, MaxAd maxAd) {
            Log.d("MibeFen", "AppLovin MAX ad: " + maxAd);
        }
    }
}
