package androidx.compose.animation.core;

/** Compose's AnimationVector under its R8 short name: a = get, b = size, c = newVector, e = set. */
public abstract class o {
    public abstract float a(int index);

    public abstract int b();

    public abstract o c();

    public abstract void e(float value, int index);
}
