// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal;

public interface ProgressListener {
    void onProgress(long current, long total, float progress);
}
