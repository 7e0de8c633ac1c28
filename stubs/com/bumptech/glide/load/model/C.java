package com.bumptech.glide.load.model;

/** A Glide model-loader setting under its R8 short name, built with its kind. */
public final class C {
    public final int a;

    public C(int a) {
        this.a = a;
    }
}
