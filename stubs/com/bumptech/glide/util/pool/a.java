package com.bumptech.glide.util.pool;

/** Glide's FactoryPools.Factory under its R8 short name: create. */
public interface a<T> {
    T create();
}
