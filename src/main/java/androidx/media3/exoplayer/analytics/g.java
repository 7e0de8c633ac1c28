/*
 * Forwards the event time given to invoke, together with the captured collector and long value, to
 * one of four static collector methods picked by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;

public final class g implements androidx.media3.common.util.k {
    public final int kind;
    public final a collector;
    public final long timeUs;

    public g(a defaultAnalyticsCollector, long j, int i) {
        this.kind = i;
        this.collector = defaultAnalyticsCollector;
        this.timeUs = j;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0 to 2 are explicit; any other value calls i, with the same long value.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.X(this.collector, this.timeUs, (c) object);
                return;
            case 1:
                DefaultAnalyticsCollector.y(this.collector, this.timeUs, (c) object);
                return;
            case 2:
                DefaultAnalyticsCollector.j(this.collector, this.timeUs, (c) object);
                return;
            default:
                DefaultAnalyticsCollector.i(this.collector, this.timeUs, (c) object);
                return;
        }
    }
}
