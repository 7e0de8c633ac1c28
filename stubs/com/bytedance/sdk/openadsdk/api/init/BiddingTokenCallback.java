package com.bytedance.sdk.openadsdk.api.init;

/**
 * Stand-in for the Pangle SDK's bidding-token callback (the SDK is not served): the SDK hands the
 * collected bidding token to it.
 */
public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
