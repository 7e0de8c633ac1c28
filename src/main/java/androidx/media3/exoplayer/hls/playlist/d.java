package androidx.media3.exoplayer.hls.playlist;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.garlano.coreprovider.ads.domain.FrequencyCapPrefsCounter;
import com.tordato.radios.arabic.R;

/**
 * App class the optimizer placed here. Kind 0 is the ads store: a_4 the app Resources, b_4 the
 * default SharedPreferences, holding frequency-cap counters and the last interstitial dismissal.
 * Kind 1 is the load listener of one interstitial request: a_4 the InterstitialManager, b_4 its
 * InterstitialRequestInfo.
 */
public final class d implements androidx.media3.exoplayer.mediacodec.k, com.google.android.gms.cast.framework.SessionManagerListener<com.google.android.gms.cast.framework.CastSession> {
    private static final String FREQUENCY_CAP_PREFIX = "pref_ads_frequency_cap_";

    public final int kind;
    public Object a_4;
    public Object b_4;

    public d(int kind) {
        this.kind = kind;
    }

    public d(Object first, Object second) {
        this.kind = 1;
        this.a_4 = first;
        this.b_4 = second;
    }

    /**
     * The stored frequency-cap counter of a label ("all" or an ad nickname), or null when none is
     * stored or the stored value is unreadable.
     */
    public FrequencyCapPrefsCounter w(String label) {
        SharedPreferences prefs = (SharedPreferences) this.b_4;
        String stored = prefs == null ? null : prefs.getString(FREQUENCY_CAP_PREFIX + label, null);
        if (stored == null) {
            return null;
        }
        String[] parts = stored.split(",");
        try {
            return new FrequencyCapPrefsCounter(Long.parseLong(parts[0]), Long.parseLong(parts[1]),
                    Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Removes the frequency-cap counter of a label. */
    public void t(String label) {
        SharedPreferences prefs = (SharedPreferences) this.b_4;
        if (prefs != null) {
            prefs.edit().remove(FREQUENCY_CAP_PREFIX + label).apply();
        }
    }

    /** When the last interstitial was dismissed, in milliseconds; -1 when never. */
    public long I() {
        SharedPreferences prefs = (SharedPreferences) this.b_4;
        if (prefs == null) {
            return -1L;
        }
        return prefs.getLong(((Resources) this.a_4).getString(R.string.pref_key_other_last_interstitial_dismissed), -1L);
    }

    /** The interstitial request failed to load: mark it and let the manager retry later. */
    public void M() {
        com.garlano.coreprovider.ads.interstitials.InterstitialRequestInfo info =
                (com.garlano.coreprovider.ads.interstitials.InterstitialRequestInfo) this.b_4;
        info.state = com.garlano.coreprovider.ads.interstitials.InterstitialRequestInfo.State.LOAD_ERROR;
        ((com.garlano.coreprovider.ads.interstitials.InterstitialManager) this.a_4).scheduleRetry(info);
    }
}
