// Stand-in for Tappx SDK internals (not served): a VAST Linear creative, a its XML node.
package com.tappx.a;

import org.w3c.dom.Node;

public final class U1 {
    public final Node a;

    public U1(Node node) {
        this.a = node;
    }
}
