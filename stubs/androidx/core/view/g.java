package androidx.core.view;

/** AndroidX core's ContentInfoCompat under its R8 short name: a = the wrapped Compat. */
public final class g {
    public final f a;

    public g(f a) {
        this.a = a;
    }
}
