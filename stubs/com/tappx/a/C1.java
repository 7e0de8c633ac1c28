// Stand-in for a Tappx SDK internal (not served): an ad view whose "loaded" state k(view, flag) sets.
package com.tappx.a;

public class C1 {
    public boolean loaded;

    public static void k(C1 view, boolean loaded) {
        view.loaded = loaded;
    }
}
