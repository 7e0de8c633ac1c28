package com.google.android.exoplayer2.audio;

/**
 * Holder the optimizer merged several roles into: a is the role kind, b the object the role
 * works on (e.g. the NetworkSession of a packet sender), c_3 a second value some roles keep.
 * Each role's owner adds its members.
 */
public class E {
    public final int a;
    public final Object b;
    public Object c_3;

    public E(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /** Keeps a role's outcome flag (e.g. a task listener's success) in c_3. */
    public void a(boolean value) {
        c_3 = value;
    }

    /**
     * Trigger-registry role (measurement SDK; b = its service locator): c() the registered
     * triggers (a_4, by trigger), kept in c_3.
     */
    public synchronized com.cyleren.TriggerMap c() {
        if (!(c_3 instanceof com.cyleren.TriggerMap)) {
            c_3 = new com.cyleren.TriggerMap();
        }
        return (com.cyleren.TriggerMap) c_3;
    }

    /** Registers each trigger once. */
    public static void m(E registry, java.util.List<?> triggers) {
        java.util.Map<Object, Object> map = registry.c().a_4;
        synchronized (map) {
            for (Object trigger : triggers) {
                map.put(trigger, trigger);
            }
        }
    }

    /** Unregisters the given triggers; with all set, every registered one. */
    public void n(java.util.Collection<?> triggers, boolean all) {
        java.util.Map<Object, Object> map = c().a_4;
        synchronized (map) {
            if (all) {
                map.clear();
            } else {
                map.keySet().removeAll(triggers);
            }
        }
    }

    /** UDP-test role: hands the run's collected results to its session (b). */
    public void i(java.util.ArrayList<?> results) {
        ((com.cyleren.NetworkSession) b).eventReporter.reportEvent("RESULTS", results.size());
    }

    /** Video-test role (kind 11, b = the test): its player reports an event of the run. */
    public void v(String event, @androidx.annotation.Nullable Object value) {
        ((com.cyleren.BaseTest) b).onPlayerEvent(event, value);
    }

    /** Video test's ExoPlayer track-selector factory role: the default track selector. */
    public com.google.android.exoplayer2.trackselection.TrackSelector createTrackSelector(android.content.Context context) {
        return new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context);
    }

    /** BidMachine GAM adapter's load-listener role (b = the adapter's callback): the ad loaded. */
    public void onAdLoaded() {
        timber.log.Timber.d("GAM ad loaded for %s", b);
    }

    /** The same role: the ad failed to load (the adapter reports no fill). */
    public void q() {
        timber.log.Timber.d("GAM ad failed to load for %s", b);
    }
}
