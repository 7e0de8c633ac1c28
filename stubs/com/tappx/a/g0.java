// Stand-in for a Tappx SDK internal (not served): g0.a = a completion callback with no value.
package com.tappx.a;

public final class g0 {
    private g0() {
    }

    public interface a {
        void a(Void result);
    }
}
