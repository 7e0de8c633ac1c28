// Stand-in for the PubMatic SDK (not served): the activity its full-screen ads show in; never started here.
package com.pubmatic.sdk.webrendering.mraid;

import android.app.Activity;

public class POBVideoPlayerActivity extends Activity {
}
