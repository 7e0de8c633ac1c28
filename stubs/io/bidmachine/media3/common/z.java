// BidMachine's repackaged media3 MimeTypes under an R8 name, handing on to the served media3 class:
// m = isImage.
package io.bidmachine.media3.common;

import androidx.media3.common.MimeTypes;

public final class z {
    public static boolean m(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }

    /** p = normalizeMimeType. */
    public static String p(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
