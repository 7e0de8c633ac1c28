// Stand-in for a Tappx SDK cache entry under an R8 name (not served): b = when it was stored (ms).
package com.tappx.a;

public class F7 {
    public long b;

    public F7(long b) {
        this.b = b;
    }
}
