// Stand-in for BidMachine's ad element params (ads SDK, not served): h the animation settings per
// event type. Other files' owners add their members.
package io.bidmachine.rendering.model;

import java.util.EnumMap;
import java.util.Map;

public class d {
    public final Map<f, h> h = new EnumMap<>(f.class);
    /** The element groups the element belongs to. */
    public final java.util.List<Object> i = new java.util.ArrayList<>();
}
