package io.bidmachine.core;

import timber.log.Timber;

/**
 * Stand-in for the BidMachine SDK's internal logger (not served): d logs a debug message, g a
 * throwable, both through the app's logger (Timber) under the tag "BidMachine".
 */
public final class a {
    private a() {
    }

    public static void d(String message) {
        Timber.tag("BidMachine").d(message);
    }

    public static void g(Throwable throwable) {
        Timber.tag("BidMachine").w(throwable);
    }

    /** Logs a message object (its text). */
    public static void a(Object message) {
        Timber.tag("BidMachine").d(String.valueOf(message));
    }
}
