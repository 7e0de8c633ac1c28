/*
 * Forwards the event time given to invoke, with the captured collector, to one of six static
 * collector methods chosen by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;

public final class e implements androidx.media3.common.util.k {
    public final int kind;
    public final a collector;

    public e(a defaultAnalyticsCollector, int i) {
        this.kind = i;
        this.collector = defaultAnalyticsCollector;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0 to 4 each have a case; every other value, including negative ones, calls Y, so a
        // new kind needs its own case before default.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.c0(this.collector, (c) object);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.collector, (c) object);
                return;
            case 2:
                DefaultAnalyticsCollector.j0(this.collector, (c) object);
                return;
            case 3:
                DefaultAnalyticsCollector.b(this.collector, (c) object);
                return;
            case 4:
                DefaultAnalyticsCollector.u(this.collector, (c) object);
                return;
            default:
                DefaultAnalyticsCollector.Y(this.collector, (c) object);
                return;
        }
    }
}
