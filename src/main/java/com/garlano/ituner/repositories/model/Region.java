package com.garlano.ituner.repositories.model;

import com.garlano.mytuner.dataprovider.db.greendao.RegionRow;

/** A region of the app's country, with the number of its stations. */
public class Region {
    public final long id;
    public final String name;
    public final long countryId;
    public final int stationsCount;

    public Region(RegionRow row) {
        this.id = row.id;
        this.name = row.name;
        this.countryId = row.countryId != null ? row.countryId : -1L;
        this.stationsCount = row.stationsCount != null ? row.stationsCount : 0;
    }
}
