package com.garlano.mytuner.dataprovider.db.greendao;

/** Stored genre row (table GENRE). */
public class GenreRow {
    public Long id;
    public String name;
    public Integer stationsCount;
}
