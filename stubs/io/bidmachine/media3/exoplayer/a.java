// BidMachine's repackaged media3 RendererCapabilities statics under an R8 name, handing on to the
// served media3 class: c = create(formatSupport, adaptiveSupport, tunnelingSupport, audioOffloadSupport).
package io.bidmachine.media3.exoplayer;

import androidx.media3.exoplayer.RendererCapabilities;

public final class a {
    public static int c(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }
}
