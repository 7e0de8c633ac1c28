// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher under its R8 name (not served
// under this name): a = window index, b = period id; each event goes to every listener (d load
// started, l format changed, i load error, b upstream discarded, k load completed, f canceled).
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class C {
    public final int a;
    @androidx.annotation.Nullable
    public final y b;
    public final List<D> listeners = new CopyOnWriteArrayList<>();

    public C(int a, @androidx.annotation.Nullable y b) {
        this.a = a;
        this.b = b;
    }

    public void d(o info, t data) {
        for (D listener : listeners) {
            listener.b(a, b, info, data);
        }
    }

    public void l(t data) {
        for (D listener : listeners) {
            listener.g(a, b, data);
        }
    }

    public void i(o info, t data, IOException error, boolean wasCanceled) {
        for (D listener : listeners) {
            listener.p(a, b, info, data, error, wasCanceled);
        }
    }

    public void b(t data) {
        for (D listener : listeners) {
            listener.r(a, b, data);
        }
    }

    public void k(o info, t data) {
        for (D listener : listeners) {
            listener.s(a, b, info, data);
        }
    }

    public void f(o info, t data) {
        for (D listener : listeners) {
            listener.y(a, b, info, data);
        }
    }
}
