package com.garlano.mytuner.dataprovider.db.objects.userdata;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;

/**
 * A loaded favourite or recent: the entity, when it was selected (seconds), its position in the
 * list and the subtype it was loaded under.
 */
public final class SelectedItem {
    public final MediaEntity entity;
    public final long type;
    public final int order;
    public final int extras;

    /** The selected item as something to play (the entity itself). */
    public MediaEntity getPlayable() {
        return entity;
    }

    public SelectedItem(MediaEntity entity, long type, int order, int extras) {
        this.entity = entity;
        this.type = type;
        this.order = order;
        this.extras = extras;
    }

    /** The entity when it is a radio, else null (the recents tab shows radios only). */
    public com.garlano.mytuner.dataprovider.db.objects.Radio getRadio() {
        return entity instanceof com.garlano.mytuner.dataprovider.db.objects.Radio ? (com.garlano.mytuner.dataprovider.db.objects.Radio) entity : null;
    }

    public MediaEntity getMedia() {
        return entity;
    }
}
