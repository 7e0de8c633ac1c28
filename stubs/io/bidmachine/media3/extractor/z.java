// Stand-in for BidMachine's bundled media3 TrackOutput (R8 name): gets the track format.
package io.bidmachine.media3.extractor;

public interface z {
    void format(Object format);
}
