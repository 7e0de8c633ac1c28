// Stand-in for the Smaato SDK's Open Measurement tracker (not served): no ad is ever rendered here,
// so registering an ad view for viewability measurement is only logged.
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

public class OMImageViewabilityTracker {
    public static void a(View adView) {
        timber.log.Timber.d("OMImageViewabilityTracker stand-in: view %s not measured", adView);
    }
}
