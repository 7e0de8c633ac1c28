// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.runtime;

/** A composition made in a parent composition context. */
public final class T0 {
    public final t parent;

    public T0(t parent) {
        this.parent = parent;
    }
}
