// Stand-in for BidMachine rendering internals (not served): the controller of an ad's phases.
// a_4 = its log owner, g = phases still to show (g() takes the next), f_3 = the load state, d = the
// listener (b = the ad view, weakly), c = the cache setting (a = its type), k = shown flag, m/n =
// the current and previous form controllers, e = the event dispatcher. Ads load nothing here.
package io.bidmachine.rendering.internal.controller;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class d {
    public final Object a_4 = "AdPhaseController";
    public final ConcurrentLinkedQueue<H> g = new ConcurrentLinkedQueue<>();
    public final com.cyleren.r0 f_3 = new com.cyleren.r0("AdPhases");
    public final Listener d;
    public final CacheSetting c = new CacheSetting();
    public final AtomicBoolean k = new AtomicBoolean(false);
    public AdController m;
    public AdController n;
    public final Events e = new Events();

    public d(Listener listener) {
        this.d = listener;
    }

    /** Takes the next phase to show. */
    public H g() {
        return g.poll();
    }

    /** Releases a phase that is no longer used. */
    public void c(H phase) {
        io.bidmachine.core.a.d("release phase " + phase);
    }

    /** Fails the ad with the error. */
    public void b(com.google.common.base.m error) {
        d.a(error);
    }

    /** Releases every phase. */
    public void d() {
        g.clear();
    }

    /** Records a broken-creative result. */
    public void a(io.bidmachine.rendering.model.q result) {
        io.bidmachine.core.a.d("creative check " + result);
    }

    public static class Listener {
        public final WeakReference<Object> b;

        public Listener(Object adView) {
            this.b = new WeakReference<>(adView);
        }

        /** The ad failed to load. */
        public void a(com.google.common.base.m error) {
            io.bidmachine.core.a.d("ad failed: " + error);
        }

        /** The ad loaded. */
        public void b() {
            io.bidmachine.core.a.d("ad loaded");
        }
    }

    public static final class CacheSetting {
        public String a = "None";
    }

    public static final class Events {
        public void f(Object target, io.bidmachine.rendering.model.f event, Object task) {
            io.bidmachine.core.a.d(event + " of " + target);
        }
    }
}
