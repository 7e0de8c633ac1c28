// Stand-in for the Amazon DTB SDK (not served): the activity its full-screen ads show in; never started here.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
}
