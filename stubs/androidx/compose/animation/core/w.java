package androidx.compose.animation.core;

/** Compose's per-dimension FloatAnimationSpec under its R8 short name: a = its parameter (e.g. the spring's visibility threshold). */
public class w {
    public final float a;

    public w(float a) {
        this.a = a;
    }

    // The per-dimension spec as a snap (no Compose animation runs in this build): e = value at a
    // time (the target), b = velocity at a time, c = duration, d = end velocity.
    public float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return targetValue;
    }

    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    public long c(float initialValue, float targetValue, float initialVelocity) {
        return 0L;
    }

    public float d(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }
}
