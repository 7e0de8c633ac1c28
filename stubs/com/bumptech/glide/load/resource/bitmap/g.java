// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package com.bumptech.glide.load.resource.bitmap;

/** Glide's image header reader. */
public interface g {
    int a(int length, byte[] buffer);

    int h() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    short q() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    long skip(long count);
}
