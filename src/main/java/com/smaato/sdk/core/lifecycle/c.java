/*
 * A Consumer that relays each accepted object, cast to Lifecycle.Observer, to a static
 * AndroidXLifecycle method together with the lifecycle stored here. The variant chosen at
 * construction fixes which method, and it never changes afterwards.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Forwards an observer to one of the lifecycle's notification methods, chosen by {@code variant}.
 */
public final class c implements Consumer {
    public final int variant;
    public final AndroidXLifecycle lifecycle;

    public c(AndroidXLifecycle androidXLifecycle, int variant) {
        this.variant = variant;
        this.lifecycle = androidXLifecycle;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 to 4 have their own branches, and every other value, negative ones included,
        // reaches f. A non-observer argument fails at the cast with ClassCastException, so no
        // lifecycle method runs.
        switch (this.variant) {
            case 0:
                AndroidXLifecycle.c(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 1:
                AndroidXLifecycle.d(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 2:
                AndroidXLifecycle.h(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 3:
                AndroidXLifecycle.e(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 4:
                AndroidXLifecycle.a(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                AndroidXLifecycle.f(this.lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }
}
