// Stand-in for BidMachine's bundled media3 CeaUtil (R8 name): e = consume caption user data;
// no captions are decoded here, so the payload is skipped.
package io.bidmachine.media3.extractor;

public final class a {
    private a() {
    }

    public static void e(long timeUs, io.bidmachine.media3.common.util.m data, z[] outputs) {
        data.G(data.a());
    }
}
