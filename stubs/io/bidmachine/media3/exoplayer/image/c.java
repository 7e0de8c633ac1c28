// BidMachine's repackaged media3 ImageDecoder.Factory (ads SDK, not served): the image support
// (RendererCapabilities flags) for a format.
package io.bidmachine.media3.exoplayer.image;

public interface c {
    int getImageSupport(io.bidmachine.media3.common.m format);
}
