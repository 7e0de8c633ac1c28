package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2;

import java.io.Serializable;

/** Something the user can pick, favourite and find again: a radio or a podcast. */
public abstract class MediaEntity implements Serializable {

    /** The id of the stored row (radio id, podcast id). */
    public abstract long getObjectId();

    /** The kind under which a selection of this entity is stored. */
    public abstract MediaType2 getSelectedEntityType();

    public abstract String getTitle();

    public abstract String getImageURL();

    /**
     * The second line shown under the title in lists and the player; where is the user's position
     * (Coordinates) or country when the caller knows it, else null.
     */
    public abstract String getSubTitle(Object where);

    /** Media id used by the media browser, e.g. "RADIO/12". */
    public String getMediaID() {
        return getSelectedEntityType().name() + "/" + getObjectId();
    }
}
