package com.garlano.coreprovider.ads.natives.admob;

import kotlinx.coroutines.D0;

/**
 * Run when the native ad's emitter is disposed: the preload job of the request is cancelled.
 */
public final class PreloadJobDisposeAction implements Runnable {
    public final D0 job;
    public final NativeAdRequest request;

    public PreloadJobDisposeAction(D0 job, NativeAdRequest request) {
        this.job = job;
        this.request = request;
    }

    @Override
    public void run() {
        timber.log.Timber.d("Native ad (%s) no longer wanted: preload cancelled", request.config.nickname);
        job.b(null);
    }
}
