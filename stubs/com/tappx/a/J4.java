// Stand-in for an internal view helper of the Tappx SDK (not served): no Tappx ad view exists here,
// so the posted view action is only logged.
package com.tappx.a;

import android.view.View;

public class J4 {
    public static void c(View adView) {
        timber.log.Timber.d("Tappx J4 stand-in: view %s", adView);
    }
}
