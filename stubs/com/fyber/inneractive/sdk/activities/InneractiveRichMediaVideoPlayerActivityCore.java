// Stand-in for the Fyber SDK (not served): the activity its full-screen ads show in; never started here.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
