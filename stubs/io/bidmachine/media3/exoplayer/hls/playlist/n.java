// Stand-in for BidMachine's bundled media3 HlsMultivariantPlaylist (R8 name).
package io.bidmachine.media3.exoplayer.hls.playlist;

public class n {
}
