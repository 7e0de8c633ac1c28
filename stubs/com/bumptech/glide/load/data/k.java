package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Glide's asset-path data fetcher under its R8 short name: the assets and path it reads, and its kind. */
public final class k implements e {
    public final AssetManager a;
    public final String b;
    public final int c;

    public k(AssetManager a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
