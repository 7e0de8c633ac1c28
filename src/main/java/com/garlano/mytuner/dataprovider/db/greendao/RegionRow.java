package com.garlano.mytuner.dataprovider.db.greendao;

/** Stored region row (table REGION). */
public class RegionRow {
    public Long id;
    public String name;
    public Long countryId;
    public Integer stationsCount;
}
