/*
 * Handles a loaded native ad in one of two modes, fixed by which constructor built the listener.
 * Mode 0 builds a mode-1 copy with the same fields. It either passes the ad to that copy at once
 * or, for a preload request, gives the ad, request, emitter and copy to a NativeAdPreloadTask.
 * Mode 1 attaches a PaidEventListener and posts the remaining work to the main thread.
 */
package com.garlano.coreprovider.ads.natives.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.v;

import com.garlano.coreprovider.ads.natives.data.NativeAdViewInflater;
import com.garlano.ituner.ad.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.D0;
import kotlinx.coroutines.F;
import kotlinx.coroutines.e0;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdRequest request;
    public final io.reactivex.internal.operators.maybe.c emitter;
    public final NativeAdViewInflater viewInflater;
    public final AdManager adManager;
    /**
     * The first constructor sets this to 0 and the second to 1. The two constructors differ only
     * in parameter order.
     */
    public final int mode;

    public final Context context;

    public NativeAdLoadedListener(NativeAdRequest request,
                                  Context context,
                                  io.reactivex.internal.operators.maybe.c emitter,
                                  NativeAdViewInflater viewInflater,
                                  AdManager adManager) {
        this.request = request;
        this.context = context;
        this.emitter = emitter;
        this.viewInflater = viewInflater;
        this.adManager = adManager;
        mode = 0;
    }

    public NativeAdLoadedListener(AdManager adManager,
                            io.reactivex.internal.operators.maybe.c emitter,
                            Context context,
                            NativeAdViewInflater viewInflater,
                            NativeAdRequest request) {
        mode = 1;
        this.adManager = adManager;
        this.emitter = emitter;
        this.context = context;
        this.viewInflater = viewInflater;
        this.request = request;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (mode) {
            case 0:  {
                final NativeAdRequest request = this.request;
                io.reactivex.internal.operators.maybe.c emitter = this.emitter;
                // The new listener has mode 1, so calling it directly cannot recurse back into
                // this branch.
                NativeAdLoadedListener listener = new NativeAdLoadedListener(adManager, emitter, context, viewInflater, request);
                if (!request.preload) {
                    listener.onNativeAdLoaded(ad);
                } else {
                    // Hand the ad over from a coroutine and tie the job to the emitter
                    D0 job = F.D(e0.a, kotlinx.coroutines.scheduling.c.c, null,
                            new NativeAdPreloadTask(ad, request, emitter, listener, null), 2);
                    // The job from the launch call is kept only inside this action, together with
                    // the request. The listener itself keeps no reference to the job.
                    PreloadJobDisposeAction disposeAction = new PreloadJobDisposeAction(job, request);
                    io.reactivex.internal.disposables.a.d(emitter, new io.reactivex.disposables.c(disposeAction, 1));
                }
                return;
            }
            // Reached for mode 1, and for any other mode value, though only 0 and 1 are ever set.
            default:  {
                ad.setOnPaidEventListener(new PaidEventListener(adManager));
                (new Handler(Looper.getMainLooper())).post(
                        new v(this.emitter, context, viewInflater, this.request, ad));
                return;
            }
        }
    }
}
