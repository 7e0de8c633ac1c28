// media3's SeekMap in BidMachine's bundled copy (short name t); no member of it is called.
package io.bidmachine.media3.extractor;

public interface t {
}
