// Stand-in for Vungle (Liftoff Monetize) (not served): the activity its full-screen ads show in; never started here.
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
