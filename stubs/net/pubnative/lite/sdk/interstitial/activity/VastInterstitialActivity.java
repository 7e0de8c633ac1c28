// Stand-in for the Verve HyBid SDK (not served): the activity its full-screen ads show in; never started here.
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;

public class VastInterstitialActivity extends Activity {
}
