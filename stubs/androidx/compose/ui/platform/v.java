// Compose's AndroidComposeView under its R8 name, in its PositionCalculator role (Compose UI
// internals are not served under these names): A = screenToLocal. Other roles' owners add members.
package androidx.compose.ui.platform;

public abstract class v {
    /** The position (packed Offset) on screen in this view's local coordinates. */
    public abstract long A(long positionOnScreen);
}
