package com.garlano.coreprovider.ads.natives.admob

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The preload hand-off of a loaded native ad: on the main thread, unless the emitter was disposed
 * meanwhile (then the ad is destroyed), the ad goes to the hand-off listener.
 */
class NativeAdPreloadTask(
    private val ad: NativeAd,
    private val request: NativeAdRequest,
    private val emitter: io.reactivex.internal.operators.maybe.c,
    private val listener: NativeAdLoadedListener,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = withContext(Dispatchers.Main) {
        if (emitter.isDisposed) ad.destroy() else listener.onNativeAdLoaded(ad)
    }
}
