package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garlano.coreprovider.ads.natives.admob.NativeAdRequest;
import com.garlano.coreprovider.ads.natives.data.NativeAdViewInflater;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * App Runnable the optimizer placed here: the main-thread hand-off of a loaded native ad. The ad's
 * view is inflated from the inflater's layout and emitted; an emitter already disposed gets nothing
 * and the ad is destroyed.
 */
public final class v implements Runnable {
    public final io.reactivex.internal.operators.maybe.c emitter;
    public final Context context;
    public final NativeAdViewInflater viewInflater;
    public final NativeAdRequest request;
    public final NativeAd ad;

    public v(io.reactivex.internal.operators.maybe.c emitter, Context context, NativeAdViewInflater viewInflater, NativeAdRequest request, NativeAd ad) {
        this.emitter = emitter;
        this.context = context;
        this.viewInflater = viewInflater;
        this.request = request;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (emitter.isDisposed()) {
            ad.destroy();
            return;
        }
        View view = LayoutInflater.from(context).inflate(viewInflater.layoutRes, null);
        timber.log.Timber.d("Native ad (%s) ready", request.config.nickname);
        emitter.onSuccess(view);
    }
}
