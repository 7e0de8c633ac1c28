// media3's HlsPlaylistParserFactory in BidMachine's bundled copy (short name a): h() makes a parser.
package io.bidmachine.media3.exoplayer.hls.playlist;

public interface a {
    io.bidmachine.media3.exoplayer.upstream.k h();
}
