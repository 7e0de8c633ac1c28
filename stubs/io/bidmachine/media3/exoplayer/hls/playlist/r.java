// Stand-in for BidMachine's bundled media3 HlsPlaylistParserFactory (R8 name).
package io.bidmachine.media3.exoplayer.hls.playlist;

public interface r {
    io.bidmachine.media3.exoplayer.upstream.k h();

    io.bidmachine.media3.exoplayer.upstream.k n(n multivariantPlaylist, k previousPlaylist);
}
