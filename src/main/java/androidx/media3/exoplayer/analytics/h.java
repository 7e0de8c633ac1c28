/*
 * Forwards the event time given to invoke, with the captured collector and boolean, to one of four
 * static collector methods picked by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;

public final class h implements androidx.media3.common.util.k {
    public final int kind;
    public final a collector;
    public final boolean flag;

    public h(a defaultAnalyticsCollector, int i, boolean z) {
        this.kind = i;
        this.collector = defaultAnalyticsCollector;
        this.flag = z;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0 to 2 are explicit; any other value calls V, with the same flag.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.G(this.collector, this.flag, (c) object);
                return;
            case 1:
                DefaultAnalyticsCollector.N(this.collector, this.flag, (c) object);
                return;
            case 2:
                DefaultAnalyticsCollector.t0(this.collector, this.flag, (c) object);
                return;
            default:
                DefaultAnalyticsCollector.V(this.collector, this.flag, (c) object);
                return;
        }
    }
}
