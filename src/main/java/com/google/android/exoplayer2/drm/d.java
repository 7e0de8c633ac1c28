/*
 * Holds an e and a j; release() passes the e's handler and a task built on this object to
 * util.x.N.
 */
package com.google.android.exoplayer2.drm;

import android.os.Handler;

public final class d implements m {
    public g b;
    public boolean c;
    public final e d;
    public final j a;

    public d(e manager, j dispatcher) {
        this.d = manager;
        this.a = dispatcher;
    }

    @Override // com.google.android.exoplayer2.drm.m
    public final void release() {
        Handler handler = this.d.u;
        // Fails fast with NullPointerException when the handler is null.
        handler.getClass();
        com.google.android.exoplayer2.util.x.N(handler, new com.cellrebel.sdk.workers.d(this, 24));
    }
}
