// The R8-private event lambdas of media3's DefaultAnalyticsCollector (the served class keeps them
// private under other names). Only roles of androidx.media3.exoplayer.analytics.d that nothing in
// this tree constructs, and analytics e..i (which nothing constructs), call them; the served
// DefaultAnalyticsCollector does this work itself.
package androidx.media3.exoplayer.analytics.r8;

import androidx.media3.exoplayer.analytics.a;
import androidx.media3.exoplayer.analytics.c;

/**
 * Every static method here throws UnsupportedOperationException from privateLambda. media3's
 * DefaultAnalyticsCollector instead passes each such event on to its AnalyticsListener instances,
 * so a caller that reaches any method here fails instead of having the event reported.
 */
public final class DefaultAnalyticsCollector {
    private DefaultAnalyticsCollector() {
    }

    /**
     * A new exception is built on each call and thrown by the calling method, so each method's
     * stack trace points at itself.
     */
    private static UnsupportedOperationException privateLambda() {
        return new UnsupportedOperationException("media3 DefaultAnalyticsCollector private lambda: not in the served library");
    }

    public static void A(DefaultAnalyticsCollector collector, androidx.media3.common.L player, c listener, androidx.media3.common.l flags) { throw privateLambda(); }
    public static void I(a eventTime, androidx.media3.common.G value, c listener) { throw privateLambda(); }
    public static void a(a eventTime, androidx.media3.common.V value, c listener) { throw privateLambda(); }
    public static void d0(a eventTime, androidx.media3.common.H value, c listener) { throw privateLambda(); }
    public static void h(a eventTime, androidx.media3.common.c value, c listener) { throw privateLambda(); }
    public static void E(a eventTime, androidx.media3.common.E value, c listener) { throw privateLambda(); }
    public static void v(a eventTime, androidx.media3.common.X value, c listener) { throw privateLambda(); }
    public static void M(a eventTime, java.util.List value, c listener) { throw privateLambda(); }
    public static void w(a eventTime, androidx.media3.common.h value, c listener) { throw privateLambda(); }
    public static void o(a eventTime, androidx.media3.common.a0 value, c listener) { throw privateLambda(); }
    public static void l0(a eventTime, androidx.media3.common.text.c value, c listener) { throw privateLambda(); }
    public static void c0(a collector, c listener) { throw privateLambda(); }
    public static void m(a collector, c listener) { throw privateLambda(); }
    public static void j0(a collector, c listener) { throw privateLambda(); }
    public static void b(a collector, c listener) { throw privateLambda(); }
    public static void u(a collector, c listener) { throw privateLambda(); }
    public static void Y(a collector, c listener) { throw privateLambda(); }
    public static void K(a collector, androidx.media3.exoplayer.g player, c listener) { throw privateLambda(); }
    public static void D(a collector, androidx.media3.exoplayer.g player, c listener) { throw privateLambda(); }
    public static void T(a collector, androidx.media3.exoplayer.g player, c listener) { throw privateLambda(); }
    public static void C(a collector, androidx.media3.exoplayer.g player, c listener) { throw privateLambda(); }
    public static void X(a collector, long timeUs, c listener) { throw privateLambda(); }
    public static void y(a collector, long timeUs, c listener) { throw privateLambda(); }
    public static void j(a collector, long timeUs, c listener) { throw privateLambda(); }
    public static void i(a collector, long timeUs, c listener) { throw privateLambda(); }
    public static void G(a collector, boolean flag, c listener) { throw privateLambda(); }
    public static void N(a collector, boolean flag, c listener) { throw privateLambda(); }
    public static void t0(a collector, boolean flag, c listener) { throw privateLambda(); }
    public static void V(a collector, boolean flag, c listener) { throw privateLambda(); }
    public static void q0(a collector, String eventName, c listener) { throw privateLambda(); }
    public static void f0(a collector, String eventName, c listener) { throw privateLambda(); }
}
