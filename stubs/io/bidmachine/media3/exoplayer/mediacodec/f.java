// Stand-in for BidMachine's bundled media3 MediaCodecAdapter.Factory (R8 name).
package io.bidmachine.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface f {
    androidx.compose.ui.node.W i(androidx.appcompat.widget.w configuration) throws IOException;
}
