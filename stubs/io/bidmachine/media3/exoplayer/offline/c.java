// Stand-in for BidMachine's bundled media3 FilterableManifest (R8 name): copy = keep only the
// given stream keys.
package io.bidmachine.media3.exoplayer.offline;

public interface c {
    Object copy(java.util.List<?> streamKeys);
}
