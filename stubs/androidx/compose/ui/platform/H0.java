// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.ui.platform;

/** A platform view host. */
public interface H0 {
}
