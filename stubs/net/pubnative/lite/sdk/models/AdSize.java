// Stand-in for the HyBid (pubnative) SDK (not served): called members only.
package net.pubnative.lite.sdk.models;

public enum AdSize {
    SIZE_320x50
}
