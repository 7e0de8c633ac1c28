package com.garlano.player.playlist.parser;

import androidx.media3.datasource.DataSource;

import java.io.IOException;

/** Static helpers of the player; each caller's owner adds its own. */
public final class ParserUtils {
    /** Closes the data source, ignoring a failure to close. */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** How many levels a radio's sample window holds. */
    public static int sampleCount(com.garlano.mytunerlib.model.LevelSample sample) {
        return sample.getLevels().size();
    }

    /** The playlist entry (its title line) of a cached media item. */
    public static String fromMediaItem(com.garlano.mytunerlib.cache.entry.MediaItem item) {
        return item.getTitle();
    }
}
