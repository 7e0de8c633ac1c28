package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Glide's local-URI data fetcher under its R8 short name: the resolver and URI it reads, and its kind. */
public final class a implements e {
    public final ContentResolver a;
    public final Uri b;
    public final int c;

    public a(ContentResolver a, Uri b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
