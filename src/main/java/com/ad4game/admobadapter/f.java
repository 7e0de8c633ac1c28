package com.ad4game.admobadapter;

import android.view.View;
import android.view.ViewGroup;

import com.garlano.coreprovider.ads.banners.BannerAdLoader;
import com.garlano.coreprovider.ads.banners.BannerLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

/**
 * App class the optimizer moved here. Kind 1: the AdListener of a banner request of a BannerLoader
 * (a): a loaded banner goes into the loader's container, a failed one moves the loader on to its
 * next ad unit.
 */
public final class f extends AdListener {
    public final Object a;
    public final int kind;

    public f(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        BannerLoader loader = (BannerLoader) this.a;
        BannerAdLoader banner = loader.currentBanner;
        AdView adView = banner == null ? null : banner.adView;
        ViewGroup container = loader.container;
        if (adView == null || container == null) {
            return;
        }
        loader.failureCount = 0;
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Timber.d("Banner failed to load: %s", error);
        ((BannerLoader) this.a).handleLoadFailure();
    }
}
