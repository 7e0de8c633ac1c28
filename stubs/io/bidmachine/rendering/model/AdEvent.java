// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

public enum AdEvent {
    OnClick, OnCollapse, OnMute, OnUnMute, OnComplete;

    /** The event's name (R8 name a). */
    public final String a = name();
}
