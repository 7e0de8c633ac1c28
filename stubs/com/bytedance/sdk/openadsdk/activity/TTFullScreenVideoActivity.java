// Stand-in for the Pangle SDK (not served): the activity its full-screen ads show in; never started here.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTFullScreenVideoActivity extends Activity {
}
