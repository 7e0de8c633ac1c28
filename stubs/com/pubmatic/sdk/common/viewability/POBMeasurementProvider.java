// Stand-in for the PubMatic OpenWrap SDK (not served): called members only.
package com.pubmatic.sdk.common.viewability;

public interface POBMeasurementProvider {
    interface POBScriptListener {
        void onMeasurementScriptReceived(String script);
    }
}
