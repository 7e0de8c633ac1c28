// Stand-in for BidMachine SDK internals (not served; R8 name): c = run on the main thread,
// d = answer a callback.
package io.bidmachine.rendering.utils;

public final class c {
    private c() {
    }

    public static void c(Runnable task) {
        io.bidmachine.util.i.a(task);
    }

    public static void d(boolean success, io.bidmachine.util.d callback) {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
