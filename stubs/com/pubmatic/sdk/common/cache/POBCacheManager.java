// Stand-in for the PubMatic OpenWrap SDK (not served): called members only. No OM script is
// served here, so script tasks hand the listener no script.
package com.pubmatic.sdk.common.cache;

import com.pubmatic.sdk.common.viewability.POBMeasurementProvider;

public class POBCacheManager {
    public String omScript;

    public static void runScriptTask(POBCacheManager manager, POBMeasurementProvider.POBScriptListener listener) {
        finishScriptTask(manager, listener);
    }

    public static void finishScriptTask(POBCacheManager manager, POBMeasurementProvider.POBScriptListener listener) {
        listener.onMeasurementScriptReceived(manager.omScript);
    }
}
