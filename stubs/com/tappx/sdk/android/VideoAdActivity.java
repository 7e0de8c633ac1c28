// Stand-in for the Tappx SDK (not served): the activity its full-screen ads show in; never started here.
package com.tappx.sdk.android;

import android.app.Activity;

public class VideoAdActivity extends Activity {
}
