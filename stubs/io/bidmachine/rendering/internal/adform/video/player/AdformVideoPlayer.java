// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.adform.video.player;

import android.media.MediaPlayer;

import com.google.common.base.m;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ad video player on android.media.MediaPlayer. */
public class AdformVideoPlayer {
    public final MediaPlayer player = new MediaPlayer();
    public final AtomicBoolean prepared = new AtomicBoolean(false);
    public final AtomicBoolean playing = new AtomicBoolean(false);
    public boolean startRequested;
    public long lastPosition;
    public long pausedPosition;
    /** The source last set (a URL string or a Uri). */
    public Object dataSource;
    public m lastError;
    /** Told of the player's errors; a_4 is the form's AdformHtmlController. */
    public com.google.firebase.messaging.f listener;

    public void setDataSource(String url) throws java.io.IOException {
        player.setDataSource(url);
    }

    public void setDataSource(android.net.Uri url) throws java.io.IOException {
        player.setDataSource(url.toString());
    }

    public void prepare() throws java.io.IOException {
        player.prepare();
        prepared.set(true);
    }

    public void play(boolean fromStart, Long position) {
        if (position != null) {
            player.seekTo(position.intValue());
        }
        player.start();
    }

    public void pausePlayback() {
        player.pause();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(Integer positionMs) {
        player.seekTo(positionMs);
    }

    public void setVolume(Integer percent) {
        float volume = percent / 100f;
        player.setVolume(volume, volume);
    }

    public void mute() {
        player.setVolume(0f, 0f);
    }

    public void unmute() {
        player.setVolume(1f, 1f);
    }

    public void onError(m error) {
        lastError = error;
        playing.set(false);
    }

    public void release() {
        player.release();
        prepared.set(false);
    }
}
