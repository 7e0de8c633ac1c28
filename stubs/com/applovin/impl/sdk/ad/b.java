// Stand-in for an AppLovin SDK ad type under its short name (not served): x(ad, event, tracker) handles a click; ads never load here, so there is nothing to click.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

public final class b {
    public static Object x(b ad, MotionEvent event, com.applovin.impl.h5 tracker) {
        return null;
    }
}
