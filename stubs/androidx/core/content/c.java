package androidx.core.content;

/**
 * StringBuilder helpers the optimizer outlined under a short name (not AndroidX code).
 */
public final class c {
    private c() {
    }

    /** prefix + value + middle + suffix, e.g. ("code=", 3, "): ", "msg") -> "code=3): msg". */
    public static String g(int value, String prefix, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }

    /** A builder holding the five parts in order, ready for more appends. */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A builder holding the five parts in order (a second outline of q). */
    public static StringBuilder A(String a, String b, String c, String d, String e) {
        return q(a, b, c, d, e);
    }
}
