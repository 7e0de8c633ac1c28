// Stand-in for the HyBid (pubnative) SDK (not served): an analytics event.
package net.pubnative.lite.sdk.analytics;

public final class ReportingEvent {
}
