package com.garlano.mytuner.dataprovider.db.objects;

/** One episode of a podcast, played from its audio file. */
public class PodcastEpisode implements SeekablePlayable {
    public final long id;
    public final long podcastId;
    public final String title;
    public final String audioUrl;
    public final String imageUrl;

    public PodcastEpisode(long id, long podcastId, String title, String audioUrl, String imageUrl) {
        this.id = id;
        this.podcastId = podcastId;
        this.title = title;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getMediaID() {
        return "EPISODE/" + podcastId + "/" + id;
    }

    @Override
    public long getObjectId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle(Object where) {
        return null;
    }

    @Override
    public String getImageURL() {
        return imageUrl;
    }

    @Override
    public String getStreamUrl() {
        return audioUrl;
    }
}
