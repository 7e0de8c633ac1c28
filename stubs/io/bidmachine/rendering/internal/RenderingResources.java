// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

public final class RenderingResources {
    public static int accentColor = Color.WHITE;
    public static int backgroundColor = Color.argb(128, 0, 0, 0);

    /** An embedded base64 PNG as a bitmap. */
    public static Bitmap decodeBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
