package com.google.common.util.concurrent;

import android.support.v4.media.MediaMetadataCompat;

import com.garlano.ituner.media.service2.dependencies.metadata.SongMetadata;
import com.garlano.ituner.media.service2.session.mapping.NotificationMetadata;
import com.garlano.ituner.media.service2.session.mapping.SessionMapping;
import com.garlano.ituner.media.service2.session.mapping.SessionMappingKt;
import com.garlano.mytuner.dataprovider.db.objects.Playable;

/** Media session mapping statics the optimizer merged here. */
public final class e {
    private e() {
    }

    /**
     * The notification's lines: the playable's title, then the song (when the stream names one)
     * or else the playable's subtitle; the song's art wins over the playable's image.
     */
    public static NotificationMetadata M(Playable playable, SongMetadata metadata) {
        String song = metadata != null ? metadata.displaySubtitle() : null;
        String art = metadata != null ? metadata.getArtUrl() : null;
        return new NotificationMetadata(
                playable.getMediaID(),
                playable.getTitle(),
                song == null || song.trim().isEmpty() ? playable.getSubTitle(null) : song,
                art == null || art.trim().isEmpty() ? playable.getImageURL() : art);
    }

    /** What the session's metadata says is playing (its media id); null when nothing is. */
    public static SessionMapping n(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return null;
        }
        return SessionMappingKt.toSessionMapping(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
    }

    /**
     * The factor that scales a source size to the destination size (Coil's computeSizeMultiplier):
     * scale 0 (fill) takes the larger of the two ratios, any other scale (fit) the smaller.
     */
    public static double i(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
