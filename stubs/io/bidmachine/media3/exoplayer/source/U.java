// Stand-in for BidMachine's bundled media3 SampleQueue (R8 name).
package io.bidmachine.media3.exoplayer.source;

public class U implements io.bidmachine.media3.extractor.z {
    @Override
    public void format(Object format) {
    }
}
