package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.e;

/** Glide's UriLoader.LocalUriFetcherFactory under its R8 short name: c = build. */
public interface E {
    e c(Uri uri);
}
