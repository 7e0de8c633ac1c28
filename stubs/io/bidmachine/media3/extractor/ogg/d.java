// media3's OggSeeker in BidMachine's bundled copy (short name d).
package io.bidmachine.media3.extractor.ogg;

public interface d {
    long c(io.bidmachine.media3.extractor.g input);

    io.bidmachine.media3.extractor.t createSeekMap_3();

    void startSeek(long position);
}
