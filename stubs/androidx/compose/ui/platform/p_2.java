// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.platform;

public final class p_2 {
    /** The compute function of the resources local. */
    public static final Object m = new Object();
}
