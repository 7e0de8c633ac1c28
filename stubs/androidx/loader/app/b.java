package androidx.loader.app;

/** A loader library class under its R8 short name, built with its kind. */
public final class b {
    public final int a;

    public b(int a) {
        this.a = a;
    }
}
