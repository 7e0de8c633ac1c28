// BidMachine's repackaged media3 LoaderErrorThrower (ads SDK, not served).
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public interface j {
    void maybeThrowError() throws IOException;
}
