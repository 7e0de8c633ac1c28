package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;

/** Database look-ups for podcasts ({@link Podcast#Queries}). */
public final class PodcastQueries {

    /** The stored podcast with this id, or null. */
    public Podcast find(DaoSession ds, long id) {
        PodcastRow row = ds.k.load(id);
        return row != null ? new Podcast(row, null) : null;
    }
}
