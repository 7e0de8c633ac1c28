// Stand-in for the HyBid (pubnative) SDK (not served): called members only.
package net.pubnative.lite.sdk;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }
}
