// Stand-in for a merged BidMachine media3 helper (ads SDK, not served) under its R8 name; kind
// selects the role. Other roles' owners add their members.
package io.bidmachine.media3.exoplayer.dash;

public class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** The constructor of a player extension class; the extensions are not bundled here. */
    public java.lang.reflect.Constructor<?> c() throws ClassNotFoundException {
        throw new ClassNotFoundException("BidMachine player extension " + kind + " is not bundled");
    }
}
