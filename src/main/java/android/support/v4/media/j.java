package android.support.v4.media;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Roles the optimizer merged into one class. The screens' media controller (made on connecting to
 * the media service): m() the playback state, l() the metadata, n() the transport controls. The
 * card view background holder (b_4 the background, c_3 the card) is for its owner.
 */
public class j {
    public final MediaControllerCompat controller;
    public Object b_4;
    public Object c_3;

    public j(MediaControllerCompat controller) {
        this.controller = controller;
    }

    public PlaybackStateCompat m() {
        return controller.getPlaybackState();
    }

    public MediaMetadataCompat l() {
        return controller.getMetadata();
    }

    public Transport n() {
        return new Transport(controller.getTransportControls());
    }

    /**
     * Card view role (CardViewDelegate.setShadowPadding): the card's content padding becomes the
     * given shadow padding.
     */
    public void t(int left, int top, int right, int bottom) {
        ((androidx.cardview.widget.CardView) c_3).setContentPadding(left, top, right, bottom);
    }

    /** The transport controls: a the library's controls, a(extras, mediaId) plays that item. */
    public static final class Transport {
        public final MediaControllerCompat.TransportControls a;

        public Transport(MediaControllerCompat.TransportControls a) {
            this.a = a;
        }

        public void a(Bundle extras, String mediaId) {
            a.playFromMediaId(mediaId, extras);
        }
    }
}
