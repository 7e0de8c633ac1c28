// Stand-in for BidMachine's bundled media3 Extractor (R8 name).
package io.bidmachine.media3.extractor;

public interface j {
}
