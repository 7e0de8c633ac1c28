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

    /**
     * Kind 0: the line reader of a server-sent event stream (OkSse). f_3 = the event source, c_3 =
     * the stream; b_4 / d_3 / e collect the current event's id, type and data lines.
     */
    public b(com.here.oksse.a eventSource, okio.BufferedSource source) {
        this.kind = 0;
        this.f_3 = eventSource;
        this.c_3 = source;
        this.d_3 = "message";
        this.e = new StringBuilder();
    }

    /**
     * Takes one line of the stream: "field: value" lines fill the event, lines starting with ':'
     * are comments, and an empty line hands the collected event to the source's listener.
     */
    public final void E(String line) {
        StringBuilder data = (StringBuilder) this.e;
        if (line.isEmpty()) {
            if (data.length() > 0) {
                data.setLength(data.length() - 1);
                com.here.oksse.a source = (com.here.oksse.a) this.f_3;
                source.a.onMessage(source, (String) this.b_4, (String) this.d_3, data.toString());
            }
            data.setLength(0);
            this.d_3 = "message";
            return;
        }
        if (line.startsWith(":")) {
            return;
        }
        int colon = line.indexOf(':');
        String field = colon < 0 ? line : line.substring(0, colon);
        String value = colon < 0 ? "" : line.substring(colon + 1);
        if (value.startsWith(" ")) {
            value = value.substring(1);
        }
        if (field.equals("data")) {
            data.append(value).append('\n');
        } else if (field.equals("event")) {
            this.d_3 = value;
        } else if (field.equals("id")) {
            this.b_4 = value;
        }
    }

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
