package androidx.compose.animation.core;

/**
 * Helper the optimizer wrote for enums it turned into ints: constants are numbered 1..n.
 */
public final class f {

    private f() {
    }

    /**
     * Ordinal of the constant numbered value (1 -> 0).
     */
    public static int g(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * All constants of an enum with count constants: 1..count.
     */
    public static int[] h(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Ends a data-class toString: appends value and the closing char to builder and returns the text.
     */
    public static String f(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
