// Stand-in for the Smaato SDK's Objects utility (not served): onNotNull = hand a value that is not
// null to a consumer.
package com.smaato.sdk.core.util;

public final class Objects {
    private Objects() {
    }

    public interface Consumer {
        void accept(Object value);
    }

    public static void onNotNull(Object value, Consumer consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
