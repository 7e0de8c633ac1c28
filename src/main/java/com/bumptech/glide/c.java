package com.bumptech.glide;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class c {
    /** The data spec of an RTP channel listening on the given local port. */
    public static DataSpec k(int port) {
        return new DataSpec(Uri.parse("rtp://0.0.0.0:" + port));
    }

    /** App helper: the language code of a locale, e.g. "ar" for ar_EG. */
    public static String s(java.util.Locale locale) {
        return locale.getLanguage();
    }

    /** App helper: a drawable resource of the app's theme (null when it can't be loaded). */
    public static android.graphics.drawable.Drawable i(android.content.Context context, int drawableRes) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
    }

    /** Throwable.addSuppressed (placed here by the optimizer): adds exception to cause's suppressed ones. */
    public static void c(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** Sets the request's timeout (ms). */
    public static void b(io.ktor.client.request.c request, long timeoutMs) {
        request.timeoutMs = timeoutMs;
    }

    /** The time (ms since the epoch) as an ISO-8601 UTC text, as the statistics export sends it. */
    public static String q(long timeMillis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(timeMillis));
    }
}
