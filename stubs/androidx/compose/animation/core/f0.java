package androidx.compose.animation.core;

/**
 * Compose's VectorizedAnimationSpec under its R8 short name: a = isInfinite, d = getEndVelocity,
 * l = getDurationNanos, k = getVelocityFromNanos, o = getValueFromNanos.
 */
public interface f0 {
    /** Whether the animation never ends; specs built from finite per-dimension specs do not. */
    default boolean a() {
        return false;
    }

    o d(o initialValue, o targetValue, o initialVelocity);

    long l(o initialValue, o targetValue, o initialVelocity);

    o k(long playTimeNanos, o initialValue, o targetValue, o initialVelocity);

    o o(long playTimeNanos, o initialValue, o targetValue, o initialVelocity);
}
