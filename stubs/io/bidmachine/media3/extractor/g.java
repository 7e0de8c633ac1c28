// media3's ExtractorInput in BidMachine's bundled copy (short name g); no member of it is called.
package io.bidmachine.media3.extractor;

public interface g {
}
