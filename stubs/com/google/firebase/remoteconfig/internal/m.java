// Stand-in for Firebase Remote Config's value under its short name (b = source, a() boolean, c() long, d() string).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class m implements FirebaseRemoteConfigValue {
    public final String a;
    public final int b;

    public m(String value, int source) {
        this.a = value;
        this.b = source;
    }

    public boolean a() {
        if (b == 0) return false;
        String v = a.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) return true;
        if (v.isEmpty() || v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off")) return false;
        throw new IllegalArgumentException("[Value: " + a + "] cannot be converted to a boolean.");
    }

    public long c() {
        if (b == 0) return 0L;
        try {
            return Long.parseLong(a.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + a + "] cannot be converted to a long.", e);
        }
    }

    public String d() {
        return b == 0 ? "" : a;
    }

    @Override
    public boolean asBoolean() {
        return a();
    }

    @Override
    public String asString() {
        return d();
    }

    @Override
    public long asLong() {
        return c();
    }

    @Override
    public int getSource() {
        return b;
    }
}
