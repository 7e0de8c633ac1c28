package com.google.android.material.shape;

import java.util.concurrent.TimeUnit;

/**
 * Banner retry policy BannerLoader is given: j() is the delay before the next banner request.
 * a is the kind the object was made for; other roles the optimizer merged here add their members.
 */
public class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }

    /** Delay before the next banner request: 60 s, the refresh AdMob recommends. */
    public static long j() {
        return TimeUnit.SECONDS.toMillis(60);
    }

    /** Country-check role: the object CountryCheckCoroutine calls k on. */
    public static final e d = new e(0);

    /** Country-check role: whether a country code is stored already (pref_key_default_country). */
    public static boolean l(android.content.Context context) {
        String stored = org.slf4j.helpers.h.t(context, com.tordato.radios.arabic.R.string.pref_key_default_country, null);
        return stored != null && stored.length() > 0;
    }

    /**
     * Country-check role (CountryCheckCoroutine, ShapeResolveContinuation; a suspend function for
     * Kotlin callers): the user's country code (f.k), worked out again when force. The code is
     * read with the application's context, so context may be null.
     */
    public Object k(android.content.Context context, boolean force, kotlin.coroutines.Continuation<Object> continuation) {
        return com.google.common.util.concurrent.f.k(force);
    }

    /** Country-fetch role: the object CountryFetchCoroutine calls i on. */
    public static final e c = new e(1);

    /**
     * Country-fetch role (CountryFetchCoroutine; a suspend function for Kotlin callers): up to count
     * radios of items (all when empty) from the app's station repository, as they are; the adapter
     * kind request is not used by the fetch. Answers Success or Failure.
     */
    public Object i(android.content.Context app, int count, java.util.List<?> items, Object request,
                    kotlin.coroutines.Continuation<Object> continuation) {
        return com.garlano.mytunerlib.data.remote.api.radio.RadioRepository.y(app)
                .fetchStations(items, count, System.currentTimeMillis(), value -> value, continuation);
    }
}
