// Stand-in for the BidMachine IAB internals (not served): logs through the app's logger.
package io.bidmachine.iab.utils;

import timber.log.Timber;

public final class IabLogger {
    private IabLogger() {
    }

    /** Info message; mask is the SDK's default-argument mask and is not used. */
    public static void i(String tag, String message, int mask) {
        Timber.tag(tag).i(message);
    }
}
