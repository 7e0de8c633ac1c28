package coil.size;

/**
 * Coil's Size under its R8 short name: a = width, b_4 = height, each a pixel count (Integer) or
 * null when undefined; c = ORIGINAL (both undefined).
 */
public final class f {
    public static final f c = new f(null, null);

    public final Integer a;
    public final Integer b_4;

    public f(Integer a, Integer b_4) {
        this.a = a;
        this.b_4 = b_4;
    }
}
