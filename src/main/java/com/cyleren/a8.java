package com.cyleren;

import java.util.concurrent.CyclicBarrier;

/**
 * The SDK's upload throughput test thread (perf.metrics.c kind 6): it waits at n until every
 * thread is ready, then q() runs the upload.
 */
public final class a8 extends c2 {
    public final CyclicBarrier n;
    public final Runnable upload;

    public a8(CyclicBarrier n, Runnable upload) {
        this.n = n;
        this.upload = upload;
    }

    public void q() {
        if (!v.getAndSet(true)) {
            i = n();
        }
        d("UPLOAD_STARTED", new X1[0]);
        upload.run();
    }
}
