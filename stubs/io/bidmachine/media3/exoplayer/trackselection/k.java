// Stand-in for BidMachine's copy of media3's TrackInfo.Factory (not served).
package io.bidmachine.media3.exoplayer.trackselection;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.K;

public interface k {
    ImmutableList<j> d(int rendererIndex, K trackGroup, int[] formatSupports);
}
