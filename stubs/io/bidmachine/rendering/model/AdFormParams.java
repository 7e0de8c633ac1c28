// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

import com.cyleren.K5;

/** An ad element's name, type and style settings. */
public class AdFormParams {
    public final String name;
    public final AdElementType type;
    public final K5 settings;
    /** Content of the element: data (e.g. base64), source (url or data), text; resource.b = an explicit ResourceSource. */
    public String data;
    public String source;
    public String text;
    public Resource resource;

    public static class Resource {
        public Object b;
    }

    public AdFormParams(String name, AdElementType type, K5 settings) {
        this.name = name;
        this.type = type;
        this.settings = settings;
    }
}
