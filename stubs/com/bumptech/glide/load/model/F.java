package com.bumptech.glide.load.model;

/** Glide's UriLoader under its R8 short name, built with its fetcher factory. */
public final class F implements r {
    public final E a;

    public F(E a) {
        this.a = a;
    }
}
