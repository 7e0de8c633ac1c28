// Stand-in for a Tappx SDK ad loader under an R8 name (not served; it loads nothing): b = ready,
// c = visible, g = load (logged).
package com.tappx.a;

import android.util.Log;

public class j {
    public boolean ready;
    public boolean visible;

    public static boolean b(j loader) {
        return loader.ready;
    }

    public static boolean c(j loader) {
        return loader.visible;
    }

    public static void g(j loader) {
        Log.d("Tappx", "ad load skipped: Tappx is not in this build");
    }
}
