// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.runtime;

/** A composer. */
public interface t {
    boolean f(Object value);

    boolean B();

    void S();

    void q();
}
