package com.bumptech.glide.load.model;

/** Glide's ModelLoaderFactory under its R8 short name: w = build, f = teardown. */
public interface s {
    r w(y multiFactory);

    void f();
}
