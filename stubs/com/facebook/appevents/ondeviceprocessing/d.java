// Stand-in for the Facebook SDK's RemoteServiceWrapper (the SDK is not served): there is no
// Facebook app service to send events to, so b() only logs.
package com.facebook.appevents.ondeviceprocessing;

import android.util.Log;

import java.util.List;

public final class d {
    public static final d a_4 = new d();

    private d() {
    }

    /** sendEvents: the remote service is not available. */
    public void b(int eventType, String applicationId, List<?> events) {
        Log.d("FacebookSdk", "on-device event " + eventType + " for " + applicationId + " not sent: service not available");
    }
}
