// Stand-in for the Tapjoy SDK (not served): called members only.
package com.tapjoy;

public class TJPlacement {
    private final String name;

    public TJPlacement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
