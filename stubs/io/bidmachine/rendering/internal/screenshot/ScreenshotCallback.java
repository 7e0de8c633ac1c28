// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

public interface ScreenshotCallback {
    void onBitmap(Bitmap bitmap);

    void onEmpty();
}
