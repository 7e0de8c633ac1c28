package com.bumptech.glide.manager;

/**
 * Holder the optimizer merged several app roles into: the app-open ad provider (c_3 the app-open
 * config, d_3 the fast app-open config, b_4 fast mode on), the media notification controller
 * (c_3 the service, d_3 its notification manager, b_4 in the foreground) and a pointer-input
 * result (c_3, d_3). kind is the role it was made for. Each role's owner adds its members.
 */
public class p_2 {
    public final int kind;
    public boolean b_4;
    public Object c_3;
    public Object d_3;

    public p_2(Object c, Object d) {
        this.kind = 0;
        this.c_3 = c;
        this.d_3 = d;
    }

    public p_2(Object c, Object d, boolean b, int kind) {
        this.kind = kind;
        this.c_3 = c;
        this.d_3 = d;
        this.b_4 = b;
    }
}
