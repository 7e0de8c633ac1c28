package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

/** Glide's AssetUriLoader under its R8 short name: its kind, the assets and the fetcher factory. */
public final class b implements r {
    public final int a;
    public final AssetManager b;
    public final a c;

    public b(int a, AssetManager b, a c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
