package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/** Glide's BitmapPool under its R8 short name: d = put, n = get, g = getDirty. */
public interface a {
    void d(Bitmap bitmap);

    Bitmap n(int width, int height, Bitmap.Config config);

    Bitmap g(int width, int height, Bitmap.Config config);
}
