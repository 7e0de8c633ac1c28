// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

import com.cyleren.K5;

/** An ad element's name, type and style settings. */
public class AdFormParams {
    public final String name;
    public final AdElementType type;
    public final K5 settings;

    public AdFormParams(String name, AdElementType type, K5 settings) {
        this.name = name;
        this.type = type;
        this.settings = settings;
    }
}
