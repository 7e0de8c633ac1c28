package com.garlano.mytuner.dataprovider.db.greendao;

/** Stored country row (table COUNTRY). */
public class CountryRow {
    public Long id;
    public String name;
    public String code;
    public String flagUrl;
    public Integer stationsCount;
}
