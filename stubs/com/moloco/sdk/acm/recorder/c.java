// Stand-in for the Moloco SDK's metrics recorder under an R8 name (not served): a = record an
// event (logged through the app's logger).
package com.moloco.sdk.acm.recorder;

public class c {
    public void a(Object event) {
        com.moloco.sdk.internal.MolocoLogger.info("MolocoMetrics", String.valueOf(event));
    }
}
