package com.bumptech.glide.load.engine;

/** A Glide engine job listener under its R8 short name (passed to new engine jobs). */
public interface m {
}
