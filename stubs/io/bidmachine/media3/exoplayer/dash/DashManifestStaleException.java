// Stand-in for BidMachine's repackaged media3 DashManifestStaleException (ads SDK, not served).
package io.bidmachine.media3.exoplayer.dash;

import java.io.IOException;

public final class DashManifestStaleException extends IOException {
}
