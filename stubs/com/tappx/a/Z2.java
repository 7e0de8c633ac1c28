// Stand-in for the Tappx SDK's register response under an R8 name (not served): c = the config it
// brings (or null), d = whether it succeeded, a/b = the values the listener gets.
package com.tappx.a;

public class Z2 {
    public final Object config;
    public final boolean success;
    public final Object first;
    public final Object second;

    public Z2(Object config, boolean success, Object first, Object second) {
        this.config = config;
        this.success = success;
        this.first = first;
        this.second = second;
    }

    public Object c() {
        return config;
    }

    public boolean d() {
        return success;
    }

    public Object a() {
        return first;
    }

    public Object b() {
        return second;
    }
}
