// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;

public class hd {
    public static void m(hd handler, yi ad, String message) {
        Log.d("MibeFen", "AdMob: " + message);
    }
}
