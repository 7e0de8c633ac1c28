package androidx.appcompat.app;

import com.garlano.coreprovider.ads.banners.BannerLoader;

/**
 * App Runnable the optimizer merged and placed here (not AppCompat code); each caller's owner adds
 * its kind. Kind 18: the banner refresh, which loads the loader's banner again.
 */
public final class N implements Runnable {
    public final Object a;
    public final int kind;

    public N(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 18:
                ((BannerLoader) this.a).loadBanner();
                return;
            default:
                throw new IllegalStateException("androidx.appcompat.app.N kind " + this.kind + " is not written");
        }
    }
}
