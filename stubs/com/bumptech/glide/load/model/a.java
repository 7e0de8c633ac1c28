package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e;

/** Glide's AssetUriLoader.AssetFetcherFactory under its R8 short name: h = buildFetcher. */
public interface a {
    e h(AssetManager assetManager, String path);
}
