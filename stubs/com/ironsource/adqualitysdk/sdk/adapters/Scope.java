// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Scope {
    public final Set<Object> names = new HashSet<>();

    public void declare(List names) {
        this.names.addAll(names);
    }
}
