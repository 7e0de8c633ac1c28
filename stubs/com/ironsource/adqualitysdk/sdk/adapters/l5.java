// Stand-in for a BidMachine rendering internal (not served) that R8 put under this short name: the
// request listener of an image load (a = context, b = error for a missing uri, c_3 = scope,
// d = dispatchers). An error goes to the context's RenderListener, if it holds one.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.google.common.base.m;
import com.google.common.collect.p0;
import io.bidmachine.rendering.RenderListener;

public class l5 {
    public final Object a;
    public final Object b;
    public final Object c_3;
    public final Object d;

    public l5(Object a, Object b, Object c_3, Object d) {
        this.a = a;
        this.b = b;
        this.c_3 = c_3;
        this.d = d;
    }

    public void onError(m error) {
        io.bidmachine.core.a.d(error.toString());
        if (a instanceof p0 && ((p0) a).a_4 instanceof RenderListener) {
            ((RenderListener) ((p0) a).a_4).onRenderFailed(error);
        }
    }
}
