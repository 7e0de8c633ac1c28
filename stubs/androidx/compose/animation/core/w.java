package androidx.compose.animation.core;

/** Compose's per-dimension FloatAnimationSpec under its R8 short name: a = its parameter (e.g. the spring's visibility threshold). */
public class w {
    public final float a;

    public w(float a) {
        this.a = a;
    }
}
