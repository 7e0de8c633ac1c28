package com.google.common.util.concurrent;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.compose.runtime.ScopeMap;

import com.garlano.ituner.BaseApplication;
import com.tordato.radios.arabic.R;

import java.util.Locale;
import java.util.Set;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class f {
    /** Removes one scope from the scopes recorded for the key, and the key once none is left. */
    public static void x(ScopeMap map, Object key, Object scope) {
        Set<Object> scopes = map.map.get(key);
        if (scopes != null) {
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                map.map.remove(key);
            }
        }
    }

    /** Removes the key with all its scopes. */
    public static void z(ScopeMap map, Object key) {
        map.map.remove(key);
    }

    /**
     * The user's country code (upper case), stored under pref_key_default_country. When none is
     * stored or recalculate is set, it is worked out again from the SIM, then the network, then the
     * locale, and stored.
     */
    public static String k(boolean recalculate) {
        Context context = BaseApplication.instance;
        String stored = org.slf4j.helpers.h.t(context, R.string.pref_key_default_country, null);
        if (!recalculate && stored != null && stored.length() > 0) {
            return stored;
        }
        String code = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            code = tm.getSimCountryIso();
            if (code == null || code.length() != 2) {
                code = tm.getNetworkCountryIso();
            }
        }
        if (code == null || code.length() != 2) {
            code = Locale.getDefault().getCountry();
        }
        code = code.toUpperCase(Locale.ROOT);
        org.slf4j.helpers.h.I(context, R.string.pref_key_default_country, code);
        return code;
    }

    /** The last element of the progression start..end by step (Kotlin's getProgressionLastElement). */
    public static int n(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    /**
     * Whether Google Play services of at least minApkVersion are usable on this device: the
     * ConnectionResult code (0 = SUCCESS).
     */
    public static int t(Context context, int minApkVersion) {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
