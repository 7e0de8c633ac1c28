// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (not served): k = onEvent(params, name).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface b {
    void k(Bundle params, String name);
}
