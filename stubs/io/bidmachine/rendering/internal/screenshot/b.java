// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

/** Screenshot callback: a(bitmap) = taken, a() = none taken. */
public interface b {
    void a(Bitmap bitmap);

    void a();
}
