// Stand-in for BidMachine's bundled media3 MediaCodecInfo (R8 name): a_4 = codec name, h =
// detached-surface support.
package io.bidmachine.media3.exoplayer.mediacodec;

public class i {
    public String a_4;
    public boolean h;
}
