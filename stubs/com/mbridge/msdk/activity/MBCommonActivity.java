// Stand-in for the Mintegral SDK (not served): the activity its full-screen ads show in; never started here.
package com.mbridge.msdk.activity;

import android.app.Activity;

public class MBCommonActivity extends Activity {
}
