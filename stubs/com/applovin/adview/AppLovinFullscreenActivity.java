// Stand-in for the AppLovin SDK (not served): the activity its full-screen ads show in; never started here.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {

    /** The SDK's posted task for the activity; AppLovin is not part of this build. */
    public static void b(AppLovinFullscreenActivity activity) {
        android.util.Log.d("AppLovinStandIn", "AppLovin SDK is not part of this build: activity task skipped");
    }
}
