package com.vungle.ads;

/**
 * Stand-in for the Vungle (Liftoff Monetize) SDK's bid-token callback (the SDK is not served): the
 * SDK reports a collected bidding token or an error through it.
 */
public interface o {
    void onBidTokenCollected(String token);

    void onBidTokenError(String error);
}
