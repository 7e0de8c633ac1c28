// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.geometry;

/** Size: width and height packed as two float bit patterns in one long (width in the upper 32 bits). */
public final class e {
    public final long a_4;

    public e(long packed) {
        this.a_4 = packed;
    }

    /** Whether a packed size has no area (width or height at most 0). */
    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0f;
    }
}
