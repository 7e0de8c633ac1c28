/*
 * A Consumer that, for each object it accepts, calls one static method of ActivityLifecycle,
 * passing the lifecycle held here and the object cast to Lifecycle.Observer. The variant is fixed
 * at construction, so an instance always targets the same method.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Forwards an observer to one of the lifecycle's notification methods, chosen by {@code variant}.
 */
public final class a implements Consumer {
    public final int variant;
    public final ActivityLifecycle lifecycle;

    public a(ActivityLifecycle lifecycle, int variant) {
        this.variant = variant;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 0 to 4 each pick their own method, and any other int, negative ones included,
        // falls to d. If obj is not a Lifecycle.Observer, the cast throws ClassCastException
        // before any call is made.
        switch (this.variant) {
            case 0:
                ActivityLifecycle.e(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 1:
                ActivityLifecycle.h(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 2:
                ActivityLifecycle.a(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 3:
                ActivityLifecycle.f(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 4:
                ActivityLifecycle.c(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                ActivityLifecycle.d(this.lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
