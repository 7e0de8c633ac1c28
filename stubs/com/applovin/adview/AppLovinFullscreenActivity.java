// Stand-in for the AppLovin SDK (not served): the activity its full-screen ads show in; never started here.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
