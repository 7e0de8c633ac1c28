/*
 * Bridges a generic extractor call to the AppLovin display-listener setter. The controller and
 * listener are read from fixed positions in the argument list, and invoke returns null because the
 * call is made only for its side effect.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class AdViewDisplayListenerFunction implements ExtractorFunction {

    /** Calls AppLovinFunctions.setAdDisplayListener(adViewController, listener). */
    @Override
    public final Object invoke(ArrayList items, Extractor extractor) {
        // Index 0 must hold the controller and index 1 the listener, or the casts throw
        // ClassCastException.
        AdViewController adViewController = (AdViewController) items.get(0);
        AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) items.get(1);
        int i = AppLovinFunctions.primaryCounter + 121;
        AppLovinFunctions.secondaryCounter = i % 128;
        int i1 = i % 2;
        AppLovinFunctions.setAdDisplayListener(adViewController, listener);
        if (i1 == 0) {
            int i2 = 50 / 0;
        }
        return null;
    }
}
