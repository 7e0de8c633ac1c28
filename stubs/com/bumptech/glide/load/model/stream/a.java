package com.bumptech.glide.load.model.stream;

import com.bumptech.glide.load.model.r;

/** A Glide stream model loader under its R8 short name, built from its source. */
public final class a implements r {
    public final Object a;

    public a(Object a) {
        this.a = a;
    }
}
