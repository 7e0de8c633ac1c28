// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.utils;

import io.bidmachine.util.Callback;

public final class CallbackUtils {
    private CallbackUtils() {
    }

    /** Hands result to callback when there is one. */
    public static <T> void notifyResult(T result, Callback<T> callback) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
