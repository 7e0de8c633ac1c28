// Stand-in for BidMachine's copy of media3's text track info of the default track selector (not
// served): one track of a group with its support and the preferred text languages.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.K;

public class j {
    public final int rendererIndex;
    public final K trackGroup;
    public final int trackIndex;
    public final i parameters;
    public final int formatSupport;
    public final String firstLanguage;
    public final String secondLanguage;

    public j(int rendererIndex, K trackGroup, int trackIndex, i parameters, int formatSupport, String firstLanguage, String secondLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.firstLanguage = firstLanguage;
        this.secondLanguage = secondLanguage;
    }
}
