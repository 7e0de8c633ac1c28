// Stand-in for Compose ui's Android composition locals (Compose is not part of this build): called members only.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration. */
    public static final Object a_4 = new Object();
    /** LocalContext. */
    public static final Object b = new Object();
}
