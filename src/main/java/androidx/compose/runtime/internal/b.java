package androidx.compose.runtime.internal;

import com.garlano.coreprovider.ads.banners.BannerAdLoader;
import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration;
import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration;
import com.garlano.coreprovider.ads.interstitials.AdMobInterstitial;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * App holder the optimizer merged and moved here. Kinds 9 (banners, MRECs), 10 (interstitials) and
 * 11 (native ads):
 * an ad-unit store. b_4 / c_3 hold the manifest defaults (configurations / nickname order), e /
 * f_3 the ones in use; callers change e and f_3 together under the store's lock. d_3 answers
 * whether MibeFen checks this format.
 */
public final class b {
    public final int kind;
    public Object b_4;
    public Object c_3;
    public Object d_3;
    public Object e;
    public Object f_3;

    public b(List defaultConfigs, List defaultOrder, Function0 mibeFenCheck, int kind) {
        this.kind = kind;
        this.b_4 = defaultConfigs;
        this.c_3 = defaultOrder;
        this.d_3 = mibeFenCheck;
        this.e = defaultConfigs;
        this.f_3 = defaultOrder;
    }

    /**
     * Uses these configurations and nickname order from now on.
     */
    public final synchronized void p(List configs, List order) {
        this.e = configs;
        this.f_3 = order;
    }

    /**
     * A banner loader for the configuration with this nickname.
     */
    public final BannerAdLoader q(String nickname) {
        return new BannerAdLoader((BannerAdsConfiguration) find(nickname), mibeFenChecks());
    }

    /**
     * An interstitial for the configuration with this nickname.
     */
    public final AdMobInterstitial s(String nickname) {
        return new AdMobInterstitial((InterstitialAdsConfiguration) find(nickname), mibeFenChecks());
    }

    private synchronized Object find(String nickname) {
        for (Object config : (List) this.e) {
            String name = config instanceof BannerAdsConfiguration
                    ? ((BannerAdsConfiguration) config).getNickname()
                    : ((InterstitialAdsConfiguration) config).getNickname();
            if (name.equals(nickname)) {
                return config;
            }
        }
        throw new IllegalArgumentException("No ad unit with nickname " + nickname);
    }

    private boolean mibeFenChecks() {
        return Boolean.TRUE.equals(((Function0) this.d_3).invoke());
    }
}
