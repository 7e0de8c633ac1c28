/*
 * Returns the listener registered on an AdMob RewardedVideoAd. The ad is taken from the first
 * argument through SdkHelper.getArgument, with the expected class passed in.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedVideoListenerFunction implements ExtractorFunction {
    @Override
    public final Object invoke(ArrayList items, Extractor extractor) {
        Class<RewardedVideoAd> type = RewardedVideoAd.class;
        AdMobFunctions.secondaryCounter = (AdMobFunctions.primaryCounter + 97) % 128;
        Object ad = SdkHelper.getArgument(items, 0, type);
        AdMobFunctions.secondaryCounter = (AdMobFunctions.primaryCounter + 15) % 128;
        // If getArgument yields null, this call throws NullPointerException; any other type fails
        // the cast with ClassCastException.
        return ((RewardedVideoAd) ad).getRewardedVideoAdListener();
    }
}
