// Stand-in for Unity Ads (not served): the activity its full-screen ads show in; never started here.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
