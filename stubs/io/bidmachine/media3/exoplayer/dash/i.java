// Stand-in for BidMachine's repackaged media3 DashMediaSource (ads SDK, not served; it loads no
// manifest): A throws the manifest loader's error, C the stale-manifest error, L the server time
// offset, x(scheduleRefresh) processes the manifest held.
package io.bidmachine.media3.exoplayer.dash;

import android.util.Log;

public class i {
    public final io.bidmachine.media3.exoplayer.upstream.j A;
    public DashManifestStaleException C;
    public long L = -9223372036854775807L;

    public i(io.bidmachine.media3.exoplayer.upstream.j A) {
        this.A = A;
    }

    public void x(boolean scheduleRefresh) {
        Log.d("DashMediaSource", "No manifest to process (time offset " + L + " ms)");
    }
}
