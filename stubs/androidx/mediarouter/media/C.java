package androidx.mediarouter.media;

/**
 * Stand-in for AndroidX mediarouter's RouteInfo (mediarouter is not served): its provider,
 * descriptor id, unique id and current descriptor; i = take a new descriptor, a = the group route
 * it belongs to (null when none).
 */
public class C {
    public final B a_4;
    public final String b;
    public final String c;
    public l d;
    public y e;

    public C(B a_4, String b, String c) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
    }

    public void i(l descriptor) {
        this.d = descriptor;
    }

    public y a() {
        return e;
    }
}
