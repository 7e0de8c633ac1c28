// Stand-in for BidMachine SDK internals (not served): the ad controller as the broken-creative
// detector reaches it: c_3.f = its released flag, i = the listener told of detection results.
package io.bidmachine.rendering.internal.controller;

import java.util.concurrent.atomic.AtomicBoolean;

public class H {
    public final Flags c_3 = new Flags();
    public ResultListener i;
    /** a_4 = the controller's context, f_3 = its callback, g_3 = its lazily made rendering setup (DeferredAction case 3). */
    public Object a_4;
    public Object f_3;
    public kotlin.Lazy g_3;

    /** l = the active element groups; p, q = ad forms, r_3 = elements (none: no ad is shown here). */
    public final kotlin.Lazy<Object> l = kotlin.LazyKt.lazy(() -> new io.bidmachine.rendering.internal.groups.a());
    public final java.util.List<Object> p = new java.util.ArrayList<>();
    public final java.util.List<Object> q = new java.util.ArrayList<>();
    public final java.util.List<Object> r_3 = new java.util.ArrayList<>();
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** The controller's coroutine scope. */
    public static kotlinx.coroutines.CoroutineScope o(H controller, H owner) {
        return controller.scope;
    }

    /** The element shown now; none, as no ad is shown here. */
    public io.bidmachine.rendering.internal.u u() {
        return null;
    }

    public static final class Flags {
        public final Object f = new AtomicBoolean(false);
        /** Set once the phase loaded; h() reads it. */
        public final AtomicBoolean loaded = new AtomicBoolean(false);

        public boolean h() {
            return loaded.get();
        }
        /** n.a() = the dispatcher the controller's work runs on. */
        public final Dispatchers n = new Dispatchers();
    }

    public static final class Dispatchers {
        public kotlin.coroutines.CoroutineContext a() {
            return kotlinx.coroutines.Dispatchers.getMain();
        }
    }

    public interface ResultListener {
        void k(Object result);
    }

    /** The rendering view the controller is bound to (c). */
    public Object view;

    public void c(Object view) {
        this.view = view;
    }

    /** Releases the controller after its phase failed. */
    public void n() {
        ((AtomicBoolean) c_3.f).set(true);
    }
}
