/*
 * Wraps a stored podcast row as a MediaEntity that screens can list, favourite and find again. The
 * constructor copies the row's fields and keeps caller-supplied extras. convertToDb builds a fresh
 * row from those fields. Identity rests on the id alone, and the selection type PODCAST gives
 * media ids such as "PODCAST/7".
 */
package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2;

/** A podcast (a show, not an episode) as the screens see it. */
public class Podcast extends MediaEntity {
    public static final PodcastQueries Queries = new PodcastQueries();

    public final long id;
    public final String title;
    public final String author;
    public final String artworkUrl;
    public final String description;
    public final String feedUrl;
    /**
     * Kept in memory only: convertToDb does not write it back, and equals and hashCode ignore it.
     */
    public final Object extras;

    public Podcast(PodcastRow row, Object extras) {
        this.id = row.id;
        this.title = row.title;
        this.author = row.author;
        this.artworkUrl = row.artworkUrl;
        this.description = row.description;
        this.feedUrl = row.feedUrl;
        this.extras = extras;
    }

    /**
     * Builds a new row each call. extras is left out, so a podcast reloaded through
     * PodcastQueries.find comes back with null extras.
     */
    public PodcastRow convertToDb() {
        PodcastRow row = new PodcastRow();
        row.id = id;
        row.title = title;
        row.author = author;
        row.artworkUrl = artworkUrl;
        row.description = description;
        row.feedUrl = feedUrl;
        return row;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return title;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    @Override
    public long getObjectId() {
        return id;
    }

    @Override
    public MediaType2 getSelectedEntityType() {
        // MediaEntity.getMediaID joins this with the id, so podcast 7 gets the media id
        // "PODCAST/7".
        return MediaType2.PODCAST;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImageURL() {
        return artworkUrl;
    }

    /** The podcast's author. */
    @Override
    public String getSubTitle(Object where) {
        return author;
    }

    @Override
    public boolean equals(Object o) {
        // Two podcasts with the same id are equal even when their titles or extras differ.
        // hashCode uses the same id, so a set or map keeps one entry per podcast.
        return o instanceof Podcast && ((Podcast) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
