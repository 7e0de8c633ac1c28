// Stand-in for BidMachine's copy of media3's RangedUri (not served): a segment's URI range.
package io.bidmachine.media3.exoplayer.dash.manifest;

public class j {
    public final long start;
    public final long length;
    public final String referenceUri;

    public j(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
