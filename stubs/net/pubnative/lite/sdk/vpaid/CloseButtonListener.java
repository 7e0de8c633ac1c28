// Stand-in for the HyBid (pubnative) SDK (not served): told when an ad's close button is pressed.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
}
