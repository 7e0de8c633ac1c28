// Stand-in for the Tappx SDK's instream ad url callback (not served).
package com.tappx.sdk.android.vastgenerator;

import com.tappx.sdk.android.TappxAdError;

public interface InstreamAdUrlCallback {
    void onInstreamAdLoadFailed(TappxAdError error);
}
