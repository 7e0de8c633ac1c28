/*
 * Relays the four show events of an interstitial to the Unity show callback, each by posting a
 * runnable to mainHandler rather than calling the callback directly. Hidden, clicked and shown
 * events share ShowEventNotifier and differ only by its trailing 0, 1 or 2. A show failure uses a
 * separate runnable that carries the error instead of the ad.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListener implements InterstitialAdShowListener {
    public final Handler mainHandler;
    public final MolocoUnityShowCallback showCallback;

    public InterstitialShowListener(Handler mainHandler, MolocoUnityShowCallback showCallback) {
        this.mainHandler = mainHandler;
        this.showCallback = showCallback;
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdClicked(MolocoAd ad) {
        ShowEventNotifier notifier = new ShowEventNotifier(this.showCallback, ad, 1);
        this.mainHandler.post(notifier);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdHidden(MolocoAd ad) {
        ShowEventNotifier notifier = new ShowEventNotifier(this.showCallback, ad, 0);
        this.mainHandler.post(notifier);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdShowFailed(MolocoAdError adError) {
        // Here the leading argument 2 comes before the callback and error, unlike
        // ShowEventNotifier, whose event code is passed last.
        com.mbridge.msdk.config.dynamic.utils.image.e failureNotifier = new com.mbridge.msdk.config.dynamic.utils.image.e(2, this.showCallback, adError);
        this.mainHandler.post(failureNotifier);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public final void onAdShowSuccess(MolocoAd ad) {
        ShowEventNotifier notifier = new ShowEventNotifier(this.showCallback, ad, 2);
        this.mainHandler.post(notifier);
    }
}
