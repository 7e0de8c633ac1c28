// Stand-in for BidMachine's bundled media3 ExtractorOutput (R8 name): track_3 = track(id, type).
package io.bidmachine.media3.extractor;

public interface l {
    z track_3(int id, int type);
}
