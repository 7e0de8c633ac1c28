// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.h;

import kotlin.Unit;

public final class NativeAdComposableSingletons {
    /** Default native-ad content: nothing to draw. */
    public static final h defaultContent = new h() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };
}
