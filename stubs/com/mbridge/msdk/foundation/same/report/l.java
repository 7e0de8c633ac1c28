// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.foundation.same.report;

/** A report request for one key. */
public final class l {
    public final String key;

    private l(String key) {
        this.key = key;
    }

    public static final class b {
        private final String key;

        public b(String key) {
            this.key = key;
        }

        public l a() {
            return new l(key);
        }
    }
}
