// Stand-in for the HyBid (pubnative) SDK (not served): its analytics reporting. a adds a tracker,
// b reports an event; nothing is sent, events are logged.
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

import java.util.ArrayList;
import java.util.List;

public final class ReportingController {
    public final List<ReportingTracker> trackers = new ArrayList<>();

    public static void a(ReportingController controller, ReportingTracker tracker) {
        controller.trackers.add(tracker);
    }

    public static void b(ReportingController controller, ReportingEvent event) {
        kotlin.jvm.a.log("HyBid", "reporting event " + event, false);
    }
}
