// Stand-in for a Compose scope type the optimizer placed under this name (Compose is not part of this build).
package androidx.appcompat.widget;

/** The scope a composable content wrapper hands to its content. */
public interface v {
}
