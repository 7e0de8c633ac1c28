package com.google.firebase.platforminfo;

/**
 * Listener holder the optimizer merged several app roles into (adapter item listeners, player
 * state listener, remote source): a is the owner the role calls back. Each role's owner adds its
 * interface and members.
 */
public class c {
    public final Object a;

    public c(Object a) {
        this.a = a;
    }

    public c() {
        this.a = null;
    }
}
