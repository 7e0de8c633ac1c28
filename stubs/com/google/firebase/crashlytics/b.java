// Stand-in for Firebase Crashlytics under its short name (b = FirebaseCrashlytics: a() instance, b(log), c(exception)).
package com.google.firebase.crashlytics;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void b(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
