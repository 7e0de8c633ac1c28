// media3's BinarySearchSeeker.SeekTimestampConverter in BidMachine's bundled copy (short name c).
package io.bidmachine.media3.extractor;

public interface c {
    long b(long timeUs);
}
