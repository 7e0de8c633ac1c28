// Stand-in for the Mintegral (MBridge) SDK object (SDK not served): the consent status is only logged.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
        timber.log.Timber.d("MBridge not in this build: consent status %d not applied", status);
    }
}
