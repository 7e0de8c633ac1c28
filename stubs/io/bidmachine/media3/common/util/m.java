// BidMachine's bundled copy of media3's ParsableByteArray under its R8 name (a = bytesLeft,
// g = readInt, t = readUnsignedByte, G = skipBytes, e = readBytes), handing on to media3.
package io.bidmachine.media3.common.util;

import androidx.media3.common.util.ParsableByteArray;

public class m {
    public final ParsableByteArray data;

    public m(byte[] bytes) {
        this.data = new ParsableByteArray(bytes);
    }

    public int a() {
        return data.bytesLeft();
    }

    public int g() {
        return data.readInt();
    }

    public int t() {
        return data.readUnsignedByte();
    }

    public void G(int count) {
        data.skipBytes(count);
    }

    public void e(byte[] buffer, int offset, int length) {
        data.readBytes(buffer, offset, length);
    }
}
