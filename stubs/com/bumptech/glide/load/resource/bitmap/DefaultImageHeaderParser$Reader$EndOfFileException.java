// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/** The header reader ran out of bytes. */
public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
