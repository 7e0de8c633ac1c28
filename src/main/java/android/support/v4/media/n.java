package android.support.v4.media;

/**
 * Helpers the optimizer outlined from the app's data classes (hashCode and toString pieces).
 */
public final class n {

    private n() {
    }

    /**
     * One hashCode step for an int field: (result + hash(value)) * multiplier.
     */
    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * One hashCode step for a boolean field: (result + hash(value)) * multiplier.
     */
    public static int f(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Ends a toString: appends a long value and the suffix.
     */
    public static String n(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Ends a toString: appends an int value and the suffix.
     */
    public static String o(String suffix, int value, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The failure of a loop over listeners whose type the optimizer removed (no such listener
     * exists): the first element is taken and reported as not being one.
     */
    public static RuntimeException g(java.util.Iterator<?> iterator) {
        Object element = iterator.next();
        return new ClassCastException(element + " is not a listener of this logger");
    }

    /** Appends three parts to builder and returns its text. */
    public static String u(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Appends four parts to builder in place. */
    public static void D(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends two parts to builder and returns its text. */
    public static String t(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
