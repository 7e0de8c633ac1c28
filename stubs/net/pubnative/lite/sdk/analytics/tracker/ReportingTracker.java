// Stand-in for the HyBid (pubnative) SDK (not served): a tracker of analytics events.
package net.pubnative.lite.sdk.analytics.tracker;

public interface ReportingTracker {
}
