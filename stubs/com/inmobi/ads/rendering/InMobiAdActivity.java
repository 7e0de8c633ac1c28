// Stand-in for the InMobi SDK (not served): the activity its full-screen ads show in; never started here.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
