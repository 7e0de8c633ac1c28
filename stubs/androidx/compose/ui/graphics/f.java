package androidx.compose.ui.graphics;

import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * AndroidX core's FrameMetricsAggregator state under the R8 short name the optimizer gave it:
 * a_4 = tracking flags (1 = total duration), b_4 = duration buckets per metric (ms -> count),
 * c_3 = the tracked activities (weak references), d = the frame-metrics listener.
 */
public final class f {
    public int a_4;
    public SparseIntArray[] b_4;
    public ArrayList c_3;
    public Object d;
}
