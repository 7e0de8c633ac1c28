// Stand-in for Facebook Audience Network (not served): the activity its full-screen ads show in; never started here.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
