// Stand-in for BidMachine's copy of media3's track selector parameters (not served).
package io.bidmachine.media3.exoplayer.trackselection;

public class i {
}
