/*
 * Wraps a Chartboost delegate so that DelegateSupplier callers can get the stored instance back,
 * with the static counter advanced on each call that returns.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper extends ChartboostDelegate implements DelegateSupplier {

    public static int counter;

    /**
     * Fixed at construction and returned unchanged by getDelegate.
     */
    public final ChartboostDelegate delegate;

    static {
        com.google.android.gms.internal.measurement.a.k("",
                "ISO-8859-1", new char[1261], 0, 1261);
    }

    public ChartboostDelegateWrapper(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getDelegate() {
        int current = counter;
        // Opaque predicate on the shared counter.
        if ((current + 79) % 2 == 0) {
            throw null;
        }
        ChartboostDelegate chartboostDelegate = this.delegate;
        current += 89;
        // For example, counter 4 becomes 93, then 93 % 128 + 115 = 208, which is stored as 208 %
        // 128 = 80.
        counter = (current % 128 + 115) % 128;
        return chartboostDelegate;
    }
}
