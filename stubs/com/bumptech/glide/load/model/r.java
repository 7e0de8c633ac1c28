package com.bumptech.glide.load.model;

/** Glide's ModelLoader under its R8 short name; the tree calls none of its members through it. */
public interface r {
}
