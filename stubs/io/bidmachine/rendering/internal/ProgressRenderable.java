// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal;

import com.cyleren.K5;

public interface ProgressRenderable {
    void applyStyle(K5 style);
}
