// Stand-in for Tappx SDK internals (not served): its VAST XML helpers under the R8 short name.
// c = first child of that name, d = all children of that name, a = trimmed text.
package com.tappx.a;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class x6 {
    private x6() {
    }

    public static Node c(Node node, String name) {
        List<Node> nodes = d(node, name);
        return nodes == null || nodes.isEmpty() ? null : nodes.get(0);
    }

    /** Null for a null node. */
    public static List<Node> d(Node node, String name) {
        if (node == null) {
            return null;
        }
        List<Node> nodes = new ArrayList<>();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (name.equals(child.getNodeName())) {
                nodes.add(child);
            }
        }
        return nodes;
    }

    public static String a(Node node) {
        String text = node.getTextContent();
        return text == null ? null : text.trim();
    }
}
