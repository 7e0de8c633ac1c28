// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build; nothing here creates a composer): called members only.
package androidx.compose.runtime;

/** A composer. */
public interface t {
    boolean f(Object value);

    boolean B();

    void S();

    void q();

    /** Starts a replaceable group with the key. */
    void X(int key);

    /** Starts a restartable group with the key. */
    void Y(int key);

    /** The next remembered slot value, or n.a when the slot is empty. */
    Object M();

    /** Stores a remembered value in the current slot. */
    void h0(Object value);

    /** Ends the current group. */
    void r(boolean flag);
}
