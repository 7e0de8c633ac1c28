// Stand-in for Tappx SDK internals (not served): a VAST tracking URL; b whether it fires only once.
package com.tappx.a;

public final class y5 {
    public final String a;
    public final boolean b;

    public y5(String url, boolean once) {
        this.a = url;
        this.b = once;
    }

    public y5(String url) {
        this(url, false);
    }
}
