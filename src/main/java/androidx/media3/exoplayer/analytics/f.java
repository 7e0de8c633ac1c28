/*
 * Forwards the event time given to invoke, together with the captured collector and player value,
 * to one of four static collector methods chosen by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;

public final class f implements androidx.media3.common.util.k {
    public final int kind;
    public final a collector;
    public final androidx.media3.exoplayer.g player;

    public f(a defaultAnalyticsCollector, androidx.media3.exoplayer.g gVar, int i) {
        this.kind = i;
        this.collector = defaultAnalyticsCollector;
        this.player = gVar;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0 to 2 have their own case; any other value calls C.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.K(this.collector, this.player, (c) object);
                return;
            case 1:
                DefaultAnalyticsCollector.D(this.collector, this.player, (c) object);
                return;
            case 2:
                DefaultAnalyticsCollector.T(this.collector, this.player, (c) object);
                return;
            default:
                DefaultAnalyticsCollector.C(this.collector, this.player, (c) object);
                return;
        }
    }
}
