// Stand-in for BidMachine SDK internals (not served): an ad controller, built from its owner's
// context (a), callback (f), rendering setup (d) and ad form (model).
package io.bidmachine.rendering.internal;

public final class c {
    public final Object a;
    public final Object f;
    public final io.bidmachine.rendering.d d;
    public final Object model;

    public c(Object a, Object f, io.bidmachine.rendering.d d, Object model) {
        this.a = a;
        this.f = f;
        this.d = d;
        this.model = model;
    }
}
