// media3's SeekMap.Unseekable in BidMachine's bundled copy (short name n).
package io.bidmachine.media3.extractor;

public final class n implements t {
    public final long durationUs;

    public n(long durationUs) {
        this.durationUs = durationUs;
    }
}
