// Stand-in for BidMachine SDK internals (not served; R8 name): b = the SDK config once it is
// initialised; BidMachine is never initialised here, so it stays null.
package io.bidmachine.rendering;

public final class b {
    public static io.bidmachine.V b;
    /** The rendering SDK's shared instance. */
    public static final b a = new b();

    private b() {
    }

    /** The rendering SDK set up for a context: nothing to set up here, so the context is handed back. */
    public static Object a(Object context) {
        return context;
    }
}
