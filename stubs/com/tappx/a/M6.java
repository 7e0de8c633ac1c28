// Stand-in for Tappx SDK internals (not served): a VAST companion ad, a its XML node.
package com.tappx.a;

import org.w3c.dom.Node;

public final class M6 {
    public final Node a;

    public M6(Node node) {
        this.a = node;
    }
}
