// BidMachine's bundled copy of media3's Assertions/Log under R8 names (i = checkState, c =
// checkArgument with message, n = Log.w), handing on to media3.
package io.bidmachine.media3.common.util;

public final class a {
    private a() {
    }

    public static void i(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    public static void c(boolean expression, Object message) {
        androidx.media3.common.util.Assertions.checkArgument(expression, message);
    }

    public static void n(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }
}
