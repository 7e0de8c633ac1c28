package com.garlano.mytuner.dataprovider.db.objects;

/** Something the player can play from a stream URL. */
public interface Playable {
    String getMediaID();

    String getTitle();

    String getStreamUrl();
}
