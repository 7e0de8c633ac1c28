package androidx.mediarouter.media;

import java.util.List;

/**
 * Stand-in for AndroidX mediarouter's global router (mediarouter is not served): d = the selected
 * route and e its controller; z / y_2 = a route change in progress (controller, pending provider).
 * b = a route's unique id, j = select a route, p = refresh a route's descriptor.
 */
public class d {
    public C d;
    public p_2 e;
    public p_2 z;
    public Pending y_2;

    public String b(B provider, String descriptorId) {
        return provider.a + ":" + descriptorId;
    }

    public void j(d router, C route, p_2 controller, int reason, boolean sync, Pending pending, List<?> routes) {
        router.d = route;
        router.e = controller;
        y group = route.a();
        if (group != null && routes != null) {
            group.p(routes);
        }
    }

    public void p(C route, l descriptor) {
        route.i(descriptor);
    }

    /** A route change waiting for its controller: a = the provider. */
    public static final class Pending {
        public final B a;

        public Pending(B a) {
            this.a = a;
        }
    }
}
