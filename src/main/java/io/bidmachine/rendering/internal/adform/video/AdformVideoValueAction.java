/*
 * Applies an integer setting to the AdformVideoPlayer held by an AdformHtmlController: type 0
 * seeks to value, and any other type sets the volume to value. Nothing happens when the controller
 * has no player.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.adform.html.AdformHtmlController;
import io.bidmachine.rendering.internal.adform.video.player.AdformVideoPlayer;

public final class AdformVideoValueAction implements Action {

    public final int type;
    public final AdformHtmlController target;
    public final Integer value;

    public AdformVideoValueAction(AdformHtmlController target, Integer value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                AdformVideoPlayer adformVideoPlayer = (AdformVideoPlayer) target.renderer;
                if (adformVideoPlayer != null) {
                    // Example: an action built with value 5000 and type 0 calls seekTo(5000) on
                    // the player.
                    adformVideoPlayer.seekTo(value);
                    return;
                }
                return;
            default:
                AdformVideoPlayer adformVideoPlayer2 = (AdformVideoPlayer) target.renderer;
                if (adformVideoPlayer2 != null) {
                    // Example: an action built with value 50 and type 1 calls setVolume(50); any
                    // nonzero type takes this branch.
                    adformVideoPlayer2.setVolume(value);
                    return;
                }
        }
    }
}
