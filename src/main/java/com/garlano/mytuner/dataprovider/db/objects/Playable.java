package com.garlano.mytuner.dataprovider.db.objects;

/** Something the player can play from a stream URL. */
public interface Playable {
    String getMediaID();

    String getTitle();

    String getStreamUrl();

    /** The stored id (radio id, episode id). */
    long getObjectId();

    /** The second line shown under the title; where is the user's position or country, or null. */
    String getSubTitle(Object where);

    String getImageURL();
}
