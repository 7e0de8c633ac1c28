/*
 * A Consumer that passes each accepted object, cast to Lifecycle.Observer, to a static
 * LifecycleAdapter method along with the stored adapter. The final variant field picks that method
 * once, for the life of the instance.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Forwards an observer to one of the adapter's notification methods, chosen by {@code variant}.
 */
public final class e implements Consumer {
    public final int variant;
    public final LifecycleAdapter adapter;

    public e(LifecycleAdapter lifecycleAdapter, int variant) {
        this.variant = variant;
        this.adapter = lifecycleAdapter;
    }

    @Override
    public final void accept(Object obj) {
        // Each of 0 to 4 reaches a different method, and any other value goes to a. An argument
        // that is not a Lifecycle.Observer makes the cast throw ClassCastException before the
        // adapter is touched.
        switch (this.variant) {
            case 0:
                LifecycleAdapter.f(this.adapter, (Lifecycle.Observer) obj);
                return;
            case 1:
                LifecycleAdapter.h(this.adapter, (Lifecycle.Observer) obj);
                return;
            case 2:
                LifecycleAdapter.d(this.adapter, (Lifecycle.Observer) obj);
                return;
            case 3:
                LifecycleAdapter.c(this.adapter, (Lifecycle.Observer) obj);
                return;
            case 4:
                LifecycleAdapter.e(this.adapter, (Lifecycle.Observer) obj);
                return;
            default:
                LifecycleAdapter.a(this.adapter, (Lifecycle.Observer) obj);
                return;
        }
    }
}
