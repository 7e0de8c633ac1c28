// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

public enum AdEvent {
    OnClick, OnCollapse, OnMute, OnUnMute
}
