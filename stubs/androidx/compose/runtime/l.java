// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.runtime;

public final class l {
    /** A mutable state holding the value. */
    public static h0 w(Object value) {
        return new h0(value);
    }

    /** Sets a layout node's content on a platform view; needs the Compose runtime. */
    public static void z(t composer, androidx.compose.ui.platform.H0 platform, androidx.compose.ui.node.f node) {
        throw new UnsupportedOperationException("Compose runtime is not part of this build");
    }

    /** The current value of a composition local, read through the accessor scope. */
    public static Object x(w0 scope, Object local) {
        return scope.a(local);
    }

    /** updateChangedFlags: keeps the low bit of each 3-bit changed group and folds the high bit down. */
    public static int D(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** A composable content wrapper: runs content in the scope; needs the Compose runtime. */
    public static void a(androidx.appcompat.widget.v scope, androidx.compose.runtime.internal.h content, t composer, int changed) {
        throw new UnsupportedOperationException("Compose runtime is not part of this build");
    }
}
