/*
 * Maps GenreRow to the GENRE table, whose three columns (id, name and station count) share one
 * order in Properties, createTable, values() and read().
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the station genres ("GENRE"). */
public class GDAOGenreDao extends BaseRowDao<GenreRow> {
    public static final String TABLENAME = "GENRE";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property StationsCount = new Property(2, Integer.class, "stationsCount", false, "STATIONS_COUNT");
    }

    public GDAOGenreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // A genre inserted with an id keeps that id, while a null id lets SQLite choose one; that
        // chosen id is then written back through setKey.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"NAME\" TEXT, \"STATIONS_COUNT\" INTEGER");
    }

    @Override
    protected Object[] values(GenreRow r) {
        return new Object[]{r.id, r.name, r.stationsCount};
    }

    @Override
    protected GenreRow read(Cursor c, int o) {
        GenreRow r = new GenreRow();
        r.id = readLong(c, o);
        r.name = readString(c, o + 1);
        // A NULL STATIONS_COUNT reads back as null, not 0.
        r.stationsCount = readInt(c, o + 2);
        return r;
    }

    @Override
    protected void setKey(GenreRow row, long key) {
        row.id = key;
    }
}
