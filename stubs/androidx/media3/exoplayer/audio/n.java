// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.media3.exoplayer.audio;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** kind 3: tells a holder's bandwidth listener of one sample, unless it was removed meanwhile. */
public final class n implements Runnable {
    public final com.google.android.exoplayer2.upstream.d holder;
    public final int elapsedMs;
    public final long bytes;
    public final long estimate;
    public final int kind;

    public n(com.google.android.exoplayer2.upstream.d holder, int elapsedMs, long bytes, long estimate, int kind) {
        this.holder = holder;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.estimate = estimate;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (!holder.c) {
            ((BandwidthMeter.EventListener) holder.b).onBandwidthSample(elapsedMs, bytes, estimate);
        }
    }
}
