// Stand-in for BidMachine's bundled media3 HlsPlaylistParser (R8 name): HLS is not parsed here,
// every parse fails.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;
import java.io.IOException;

public class q implements io.bidmachine.media3.exoplayer.upstream.k {
    public q(n multivariantPlaylist, k previousPlaylist) {
    }

    @Override
    public Object q(Uri uri, androidx.media3.datasource.g inputStream) throws IOException {
        throw new IOException("HLS playlists are not parsed here: " + uri);
    }
}
