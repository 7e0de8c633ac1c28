package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnable the optimizer merged several app tasks into; kind picks the task, target and payload
 * are its values. Kind 1 starts the MibeFen ad-quality SDK for target (the app) with payload (its
 * MibeFenParams), its start reported to the app's init listener (j7); kind 2 sends the banner
 * request payload (an AdRequest.Builder) from the banner view of target (a BannerAdLoader); kinds 4
 * and 5 show payload (a message) as a toast in target (a Context).
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public b(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                com.mibefen.sdk.engine.MibeFen.initialize((Context) target, payload,
                        new com.ironsource.adqualitysdk.sdk.adapters.j7());
                return;
            case 2: {
                com.google.android.gms.ads.AdView adView = ((com.garlano.coreprovider.ads.banners.BannerAdLoader) target).adView;
                // A banner destroyed before this ran has no view left to load.
                if (adView != null) {
                    adView.loadAd(((com.google.android.gms.ads.AdRequest.Builder) payload).build());
                }
                return;
            }
            case 4:
                Toast.makeText((Context) target, (String) payload, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText((Context) target, (String) payload, Toast.LENGTH_LONG).show();
                return;
            default:
                throw new IllegalStateException("adview.b: no task written for kind " + kind);
        }
    }
}
