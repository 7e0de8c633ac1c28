// Stand-in for BidMachine's copy of media3's TrackGroup (not served): a is the track count.
package io.bidmachine.media3.common;

public class K {
    public final int a;

    public K(int length) {
        this.a = length;
    }
}
