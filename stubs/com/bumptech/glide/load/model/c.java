package com.bumptech.glide.load.model;

/** A Glide model loader under its R8 short name, built from its setting and kind. */
public final class c implements r {
    public final C a;
    public final int b;

    public c(C a, int b) {
        this.a = a;
        this.b = b;
    }
}
