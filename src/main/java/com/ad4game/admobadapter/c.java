package com.ad4game.admobadapter;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.garlano.coreprovider.ads.interstitials.InterstitialManager;
import com.garlano.coreprovider.ads.interstitials.InterstitialRequestInfo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tordato.radios.arabic.R;

/**
 * App class the optimizer placed here. Kind 2: the full-screen callback of a loaded AdMob
 * interstitial (owner = its load listener d: a_4 the InterstitialManager, b_4 the request). A
 * dismissed ad is used up: the dismissal time is stored and the next ad of the request is loaded.
 */
public final class c extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public c(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        androidx.media3.exoplayer.hls.playlist.d listener = (androidx.media3.exoplayer.hls.playlist.d) owner;
        InterstitialManager manager = (InterstitialManager) listener.a_4;
        SharedPreferences prefs = (SharedPreferences) manager.adStore.b_4;
        if (prefs != null) {
            Resources res = (Resources) manager.adStore.a_4;
            prefs.edit().putLong(res.getString(R.string.pref_key_other_last_interstitial_dismissed), System.currentTimeMillis()).apply();
        }
        reload(listener);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        timber.log.Timber.d("Interstitial failed to show: %s", error.getMessage());
        reload((androidx.media3.exoplayer.hls.playlist.d) owner);
    }

    private static void reload(androidx.media3.exoplayer.hls.playlist.d listener) {
        InterstitialRequestInfo info = (InterstitialRequestInfo) listener.b_4;
        info.reset();
        ((InterstitialManager) listener.a_4).loadIfAllowed(false, info);
    }
}
