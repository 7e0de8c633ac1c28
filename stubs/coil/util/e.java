package coil.util;

import android.graphics.Bitmap;

/**
 * Coil's bitmap utility statics under their R8 short name: a = the default bitmap config,
 * d = a dimension in pixels, an undefined one giving the extreme for the scale (0 fill, else fit).
 */
public final class e {
    public static final Bitmap.Config a = Bitmap.Config.ARGB_8888;

    public static int d(Integer dimension, int scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == 0 ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
