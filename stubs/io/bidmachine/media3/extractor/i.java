// Stand-in for BidMachine's bundled media3 DiscardingTrackOutput (R8 name).
package io.bidmachine.media3.extractor;

public class i implements z {
    @Override
    public void format(Object format) {
    }
}
