// Stand-in for ironSource Ad Quality SDK internals (not served; R8 name): b = an event matcher.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

public class B4 {
    public final Matcher b;

    public B4(Matcher b) {
        this.b = b;
    }

    public interface Matcher {
        boolean d(h7 event, C5 condition, N4 scope, List<?> args);
    }
}
