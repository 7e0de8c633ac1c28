// Stand-in for the BidMachine IAB/MRAID internals (not served): logs through the app's logger.
package io.bidmachine.iab.mraid;

import timber.log.Timber;

public final class MraidLogger {
    private MraidLogger() {
    }

    public static void logError(String tag, Throwable error) {
        Timber.tag(tag).w(error);
    }
}
