// Stand-in for Volley's VolleyLog under its R8 name (Volley is not served): a = verbose on, b =
// verbose, c = error, d = debug; logged through the app's logger.
package com.android.volley;

import java.util.Locale;

import timber.log.Timber;

public final class x {
    public static boolean a = false;

    private x() {
    }

    public static void b(String format, Object... args) {
        Timber.tag("Volley").v(String.format(Locale.US, format, args));
    }

    public static void c(String format, Object... args) {
        Timber.tag("Volley").e(String.format(Locale.US, format, args));
    }

    public static void d(String format, Object... args) {
        Timber.tag("Volley").d(String.format(Locale.US, format, args));
    }
}
