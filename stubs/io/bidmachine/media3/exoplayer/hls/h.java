// Stand-in for a BidMachine settings value reader (ads SDK, not served) under an R8 name: the
// value as an Integer (b), Float (a) or String (c), or null when it is not of that type.
package io.bidmachine.media3.exoplayer.hls;

public class h {
    public Integer b(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    public Float a(Object value) {
        return value instanceof Float ? (Float) value : null;
    }

    public String c(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
