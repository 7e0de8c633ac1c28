// Compose's AndroidComposeView under its R8 name, in its PositionCalculator role (Compose UI
// internals are not served under these names): A = screenToLocal. Other roles' owners add members.
package androidx.compose.ui.platform;

public abstract class v {
    /** The position (packed Offset) on screen in this view's local coordinates. */
    public abstract long A(long positionOnScreen);

    /** The view's key-event handler: the stand-in view hosts no composition, so no key is handled. */
    public static Boolean c(v view, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }

    /** The view's motion-event handler: the stand-in view hosts no composition, so no event is handled. */
    public static Boolean b(android.view.MotionEvent event, v view) {
        return Boolean.FALSE;
    }
}
