package com.smaato.sdk.core.remoteconfig.publisher;

/**
 * App class the optimizer merged several roles into (not Smaato code); kind tells the role. Kind 8:
 * the media service's playback reporter: b is the playable whose playback is being reported, r0
 * reports a failed playback, s0 closes the report of the current one. Other roles' owners add
 * their constructors and members.
 */
public final class b {
    public final int kind;
    public Object b;

    public Object c;
    public Object d;

    public b(int kind) {
        this.kind = kind;
    }

    /** Kind 25: the Moloco media downloader (ad media are never fetched here: ads load nothing). */
    public b(Object storage, Object errorReporting, Object httpClient, int kind) {
        this.kind = kind;
        this.b = storage;
        this.c = errorReporting;
        this.d = httpClient;
    }

    /** Reports that the playable could not be played (error may be null) to the crash log. */
    public void r0(Object playable, Throwable error, String message) {
        String text = message + " (playable=" + playable + ")";
        timber.log.Timber.w(error, "%s", text);
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        crashlytics.log(text);
        if (error != null) {
            crashlytics.recordException(error);
        }
    }

    /** The playback of b ended in an error: it is logged and the report closed. */
    public void s0() {
        if (b != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("playback ended with an error: " + b);
        }
        b = null;
    }
}
