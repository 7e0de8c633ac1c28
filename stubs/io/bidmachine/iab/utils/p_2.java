// Stand-in for BidMachine's visible-time tracker under an R8 name (not served): a = the view, b =
// its owner, e = the time to count (ms), f = the time counted (ms).
package io.bidmachine.iab.utils;

import android.view.View;

public class p_2 {
    public View a;
    public com.google.android.exoplayer2.drm.c b;
    public long e;
    public long f;
}
