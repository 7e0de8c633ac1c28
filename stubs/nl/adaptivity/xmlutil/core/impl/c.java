// xmlutil's namespace list under an R8 name (not served under this name): prefixes and URIs by
// index; h(i) = the prefix at index i, e(i) = the URI, d(i) = the prefix or null, size = count.
package nl.adaptivity.xmlutil.core.impl;

import java.util.ArrayList;
import java.util.List;

public class c implements nl.adaptivity.xmlutil.v {
    private final List<String> prefixes = new ArrayList<>();
    private final List<String> uris = new ArrayList<>();

    public void add(String prefix, String uri) {
        prefixes.add(prefix);
        uris.add(uri);
    }

    public int getSize() {
        return prefixes.size();
    }

    public String h(int index) {
        return prefixes.get(index);
    }

    public String d(int index) {
        return index < prefixes.size() ? prefixes.get(index) : null;
    }

    @Override
    public String e(int index) {
        return uris.get(index);
    }
}
