// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.geometry;

/** Offset: x and y packed as two float bit patterns in one long (x in the upper 32 bits). */
public final class b {
    public final long a;

    public b(long packed) {
        this.a = packed;
    }

    /** The x of a packed offset. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed offset. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
