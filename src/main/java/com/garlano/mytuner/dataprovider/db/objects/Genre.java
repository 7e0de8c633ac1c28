package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.greendao.GenreRow;

/** A station genre of the world lists, with the number of its stations. */
public class Genre {
    public final long id;
    public final String description;
    public final int count;

    public Genre(GenreRow row) {
        this.id = row.id;
        this.description = row.name;
        this.count = row.stationsCount != null ? row.stationsCount : 0;
    }
}
