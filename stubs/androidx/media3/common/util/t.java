// media3's ParsableBitArray under an R8 name (s = setPosition, i = readBits, v = skipBits; b_4 =
// the bytes), handing on to media3.
package androidx.media3.common.util;

public class t {
    public final byte[] b_4;
    private final ParsableBitArray bits;

    public t(byte[] data, int limit, int mask, char unused) {
        this.b_4 = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public void s(int position) {
        bits.setPosition(position);
    }

    public int i(int numBits) {
        return bits.readBits(numBits);
    }

    public void v(int numBits) {
        bits.skipBits(numBits);
    }
}
