package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * App holder the optimizer moved here: the source the player was last given, kept so a player
 * switch can load it again (a stream URL, b title, c subtitle, d image URL).
 */
public final class Z7 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public Z7(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
