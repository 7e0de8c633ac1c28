// Stand-in for the Amazon APS SDK (not served; its ads load nothing): called members only.
package com.amazon.aps.shared.util;

/** The SDK's background helpers. */
public final class ApsAsyncUtil {
    private ApsAsyncUtil() {
    }

    /** A background task with a result. */
    public interface ApsReturnRunnable {
        Object run();
    }
}
