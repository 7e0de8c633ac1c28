// Stand-in for BidMachine's bundled media3 HlsMediaPlaylist (R8 name).
package io.bidmachine.media3.exoplayer.hls.playlist;

public class k {
}
