package androidx.compose.animation.core;

/** Compose's per-dimension specs built from one parameter and a vector, under its R8 short name: every dimension gets the same spec. */
public final class e0 implements p_2 {
    public final float a;
    public final o b;
    private final w spec;

    public e0(float a, o b) {
        this.a = a;
        this.b = b;
        this.spec = new w(a);
    }

    @Override
    public w get(int i) {
        return spec;
    }
}
