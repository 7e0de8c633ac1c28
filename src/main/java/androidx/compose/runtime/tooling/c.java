package androidx.compose.runtime.tooling;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class c {
    /** The text followed by the value, e.g. x("a: ", 1) = "a: 1". */
    public static String x(String text, Object value) {
        return text + value;
    }

    /** The prefix followed by the value, e.g. h(uri, "Could not parse link: "). */
    public static String h(Object value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the value and the suffix, e.g. g(7, "id=", " was null") = "id=7 was null". */
    public static String g(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One hashCode step for a double field: (result + hash(value)) * multiplier. */
    public static int b(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    /** text without its first start characters and its last trimEnd characters. */
    public static String f(int trimEnd, int start, String text) {
        return text.substring(start, text.length() - trimEnd);
    }

    /** The result a call hands back, which must be there. */
    public static Object u(Object result) {
        return java.util.Objects.requireNonNull(result);
    }
}
