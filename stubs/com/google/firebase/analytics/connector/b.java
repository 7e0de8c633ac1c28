// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorListener (not served):
// f = onMessageTriggered(id, extras).
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface b {
    void f(int id, Bundle extras);
}
