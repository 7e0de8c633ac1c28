// Stand-in for BidMachine SDK internals (not served): a step on an ad's playback part, chosen by
// code; 2 tells it that the ad was rendered (the only code the tree posts).
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.AdPlaybackBase;

public final class PlaybackAction implements Action {
    public final AdPlaybackBase playback;
    public final int code;

    public PlaybackAction(AdPlaybackBase playback, int code) {
        this.playback = playback;
        this.code = code;
    }

    @Override
    public void perform() {
        if (code != 2) {
            throw new IllegalArgumentException("code " + code);
        }
        playback.onRendered();
    }
}
