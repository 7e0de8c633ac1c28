package com.garlano.mytuner.dataprovider.db.objects;

import com.garlano.mytuner.dataprovider.db.greendao.CountryRow;

/** A country of the world lists, with the number of its stations. */
public class Country {
    public final long id;
    public final String name;
    public final String code;
    public final String flagUrl;
    public final int stationsCount;

    public Country(CountryRow row) {
        this.id = row.id;
        this.name = row.name;
        this.code = row.code;
        this.flagUrl = row.flagUrl;
        this.stationsCount = row.stationsCount != null ? row.stationsCount : 0;
    }
}
