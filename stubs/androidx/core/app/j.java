package androidx.core.app;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.compose.ui.graphics.f;

/**
 * AndroidX core's FrameMetricsAggregator listener under its R8 short name: with the total flag set,
 * each frame's total duration is counted in its millisecond bucket.
 */
public final class j implements Window.OnFrameMetricsAvailableListener {
    private final f aggregator;

    public j(f aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        if ((aggregator.a_4 & 1) != 0) {
            long durationMs = (frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500_000L) / 1_000_000L;
            if (durationMs >= 0) {
                SparseIntArray buckets = aggregator.b_4[0];
                if (buckets == null) {
                    buckets = new SparseIntArray();
                    aggregator.b_4[0] = buckets;
                }
                buckets.put((int) durationMs, buckets.get((int) durationMs) + 1);
            }
        }
    }
}
