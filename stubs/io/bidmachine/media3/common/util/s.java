package io.bidmachine.media3.common.util;

import androidx.media3.common.util.Util;

/**
 * media3's Util as BidMachine's bundled copy names it (s): a thin hand-on to the served
 * androidx.media3 Util. a_4 = SDK_INT, Y = usToMs, a = binarySearchCeil not kept in bounds,
 * P = parseXsDateTime.
 */
public final class s {
    public static final int a_4 = Util.SDK_INT;

    private s() {
    }

    public static long Y(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static int a(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long P(String value) throws androidx.media3.common.ParserException {
        return Util.parseXsDateTime(value);
    }
}
