package androidx.media3.container;

/** R8-outlined string helpers the optimizer put under this short name: l = the four texts joined, s = a builder holding the two texts. */
public final class h {
    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder s(String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        return builder;
    }
}
