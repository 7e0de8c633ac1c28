// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;

public class z0 {
    public static void g(z0 handler, yi ad, String message) {
        Log.d("MibeFen", "Ad: " + message);
    }
}
