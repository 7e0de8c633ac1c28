/*
 * Forwards the event time given to invoke, with the captured collector and string, to one of two
 * static collector methods picked by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;

public final class i implements androidx.media3.common.util.k {
    public final int kind;
    public final a collector;
    public final String eventName;

    public i(a defaultAnalyticsCollector, String str, int i) {
        this.kind = i;
        this.collector = defaultAnalyticsCollector;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object object) {
        int i = this.kind;
        c listener = (c) object;
        // Only kind 0 calls q0; every other value calls f0.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.q0(this.collector, this.eventName, listener);
                return;
            default:
                DefaultAnalyticsCollector.f0(this.collector, this.eventName, listener);
                return;
        }
    }
}
