package com.google.firebase.crashlytics.internal.persistence;

/**
 * Holder the optimizer merged several app roles into: the screens' media-service connection
 * (c_3 the media controller, f_3 the listener), the SDK's HTTP tracker, the Cast player factory
 * (b the Cast manager, c_3 its callback, g_3 the listener) and others. kind is the role it was made
 * for, a_4 the value it was made with. Each role's owner adds its members.
 */
public class c {
    public final int kind;
    public Object a_4;
    public Object b;
    public Object c_3;
    public Object d_3;
    public Object e_3;
    public Object f_3;
    public Object g_3;

    public c(Object a, int kind) {
        this.a_4 = a;
        this.kind = kind;
    }

    public c() {
        this.kind = 0;
    }
}
