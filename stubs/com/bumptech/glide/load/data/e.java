package com.bumptech.glide.load.data;

/** Glide's DataFetcher under its R8 short name; the tree calls none of its members through it. */
public interface e {
}
