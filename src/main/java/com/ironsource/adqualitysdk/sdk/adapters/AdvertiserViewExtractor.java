/*
 * Returns the advertiser view of a NativeContentAdView given as the first argument, updating the
 * shared ControlFlowState counters on the way.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList args, ExtractionListener listener) {
        int i = ControlFlowState.first + 29;
        // Each call moves the shared counter by 29 modulo 128, so the values seen here depend on
        // the order of earlier calls.
        ControlFlowState.second = i % 128;
        int i2 = i % 2;
        // The cast on return assumes argument 0 is a NativeContentAdView.
        Object obj = ArgumentUtils.getArgument(args, 0, NativeContentAdView.class);
        int i3 = ControlFlowState.second + 41;
        ControlFlowState.first = i3 % 128;
        // Opaque predicate: an odd counter value raises an ArithmeticException.
        if (i3 % 2 != 0) {
            int i4 = 97 / 0;
        }
        return ((NativeContentAdView) obj).getAdvertiserView();
    }
}
