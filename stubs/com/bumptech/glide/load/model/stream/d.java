// Stand-in for Glide's QMediaStoreUriLoader under its R8 name (Glide is not in the build): the
// loader of media-store Uris for dataClass, built from a file and a Uri loader.
package com.bumptech.glide.load.model.stream;

import android.content.Context;

import com.bumptech.glide.load.model.r;

public final class d implements r {
    public final Context context;
    public final r fileDelegate;
    public final r uriDelegate;
    public final Class<?> dataClass;

    public d(Context context, r fileDelegate, r uriDelegate, Class<?> dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
