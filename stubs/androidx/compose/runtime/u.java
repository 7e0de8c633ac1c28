package androidx.compose.runtime;

/** A Compose runtime default-value holder under its R8 short name, built with its kind. */
public final class u {
    public final int a;

    public u(int a) {
        this.a = a;
    }
}
