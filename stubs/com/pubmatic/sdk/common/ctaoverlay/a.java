// Stand-in for a PubMatic SDK lambda under an R8 name (not served): the load callback of an MRAID
// ad view (kind 21); logged.
package com.pubmatic.sdk.common.ctaoverlay;

public final class a {
    private final Object view;
    private final int kind;

    public a(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "LoadCallback(" + kind + ")";
    }
}
