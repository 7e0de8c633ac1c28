package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

/** Glide's Downsampler.DecodeCallbacks under its R8 short name: f = onObtainBounds, a = onDecodeComplete. */
public interface l {
    void f();

    void a(Bitmap downsampled, com.bumptech.glide.load.engine.bitmap_recycle.a bitmapPool);
}
