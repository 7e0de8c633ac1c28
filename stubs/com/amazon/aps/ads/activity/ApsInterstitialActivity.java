// Stand-in for the Amazon APS SDK (not served): the activity its full-screen ads show in; never started here.
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
}
