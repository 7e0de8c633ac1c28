/*
 * Applies one playback command to the AdformVideoPlayer held as an AdformHtmlController's
 * renderer, picked by the type code. Code 0 mutes, 1 unmutes, 2 schedules the release (code 4) on
 * the UI thread, 3 starts playback, 4 releases the player and clears the renderer, and any other
 * code pauses. Commands that touch the player do nothing when the renderer is null.
 */
package io.bidmachine.rendering.internal.adform.video;

import com.google.common.base.m;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.adform.html.AdformHtmlController;
import io.bidmachine.rendering.internal.adform.video.player.AdformVideoPlayer;
import io.bidmachine.rendering.utils.ActionRunner;

public final class AdformVideoAction implements Action {

    public final int type;
    public final AdformHtmlController target;

    public AdformVideoAction(AdformHtmlController target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        AdformVideoPlayer adformVideoPlayer;
        switch (type) {
            case 0:
                adformVideoPlayer = (AdformVideoPlayer) target.renderer;
                if (adformVideoPlayer != null) {
                    adformVideoPlayer.mute();
                    return;
                }
                return;
            case 1:
                adformVideoPlayer = (AdformVideoPlayer) target.renderer;
                if (adformVideoPlayer != null) {
                    adformVideoPlayer.unmute();
                    return;
                }
                return;
            case 2:
                AdformHtmlController controller = target;
                ActionRunner.runOnUiThread(new AdformVideoAction(controller, 4));
                return;
            case 3:
                AdformVideoPlayer player = (AdformVideoPlayer) target.renderer;
                if (player != null) {
                    try {
                        player.startRequested = true;
                        // The last position is passed only after the player is prepared; before
                        // that it is null, so play starts without a stored position.
                        Long position = player.prepared.get() ? Long.valueOf(player.lastPosition) : null;
                        player.playing.set(true);
                        player.play(false, position);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // Failures go to the player's onError with the exception message, or
                        // "Unknown error" when the message is null.
                        player.onError(new m(message == null ? "Unknown error" : message, 1));
                    }
                    return;
                }
                return;
            case 4:
                AdformHtmlController htmlController = target;
                AdformVideoPlayer adformVideoPlayer2 = (AdformVideoPlayer) htmlController.renderer;
                if (adformVideoPlayer2 != null) {
                    adformVideoPlayer2.release();
                }
                // renderer is cleared even when there was no player to release.
                htmlController.renderer = null;
                return;
            default:
                AdformVideoPlayer videoPlayer = (AdformVideoPlayer) target.renderer;
                if (videoPlayer != null) {
                    try {
                        // playing is cleared before pausing and pausedPosition is read afterwards;
                        // an exception skips the remaining steps and is swallowed.
                        videoPlayer.playing.set(false);
                        videoPlayer.pausePlayback();
                        videoPlayer.pausedPosition = videoPlayer.getCurrentPosition();
                    } catch (Exception ignored) {
                    }
                }
        }
    }
}
