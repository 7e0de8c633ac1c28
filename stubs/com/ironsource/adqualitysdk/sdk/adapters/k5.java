package com.ironsource.adqualitysdk.sdk.adapters;

import androidx.compose.animation.core.o;
import androidx.compose.animation.core.p_2;

/**
 * Compose's VectorizedFloatAnimationSpec under the R8 short name the optimizer gave it. Compose is
 * not part of this build and its float specs are not either, so the spec animates nothing: it
 * ends at once (duration 0) with zero velocity.
 */
public final class k5 {
    public final p_2 a;

    public k5(p_2 a) {
        this.a = a;
    }

    public o d(o initialValue, o targetValue, o initialVelocity) {
        return initialVelocity.c();
    }

    public long l(o initialValue, o targetValue, o initialVelocity) {
        return 0L;
    }

    public o k(long playTimeNanos, o initialValue, o targetValue, o initialVelocity) {
        return initialVelocity.c();
    }

    /** The value at the play time: the spec has ended, so the target value. */
    public o o(long playTimeNanos, o initialValue, o targetValue, o initialVelocity) {
        return targetValue;
    }

    /** The network callback this object registered (its connectivity role); P() hands it out for unregistering. */
    public android.net.ConnectivityManager.NetworkCallback networkCallback;

    public android.net.ConnectivityManager.NetworkCallback P() {
        return networkCallback;
    }
}
