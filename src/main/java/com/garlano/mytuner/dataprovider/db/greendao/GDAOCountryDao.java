/*
 * Maps CountryRow to the COUNTRY table. Properties, the CREATE TABLE column list, values() and
 * read() all follow one column order, which BaseRowDao relies on to bind and read by position.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the countries ("COUNTRY"). */
public class GDAOCountryDao extends BaseRowDao<CountryRow> {
    public static final String TABLENAME = "COUNTRY";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Code = new Property(2, String.class, "code", false, "CODE");
        public static final Property FlagUrl = new Property(3, String.class, "flagUrl", false, "FLAG_URL");
        /**
         * stationsCount is a boxed Integer, so a missing count is stored as NULL rather than 0.
         */
        public static final Property StationsCount = new Property(4, Integer.class, "stationsCount", false, "STATIONS_COUNT");
    }

    public GDAOCountryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Because _id is an INTEGER PRIMARY KEY, a row inserted with a null id gets a new id from
        // SQLite, while a row with a given id keeps it.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"NAME\" TEXT, \"CODE\" TEXT, \"FLAG_URL\" TEXT, \"STATIONS_COUNT\" INTEGER");
    }

    @Override
    protected Object[] values(CountryRow r) {
        return new Object[]{r.id, r.name, r.code, r.flagUrl, r.stationsCount};
    }

    @Override
    protected CountryRow read(Cursor c, int o) {
        CountryRow r = new CountryRow();
        r.id = readLong(c, o);
        r.name = readString(c, o + 1);
        r.code = readString(c, o + 2);
        r.flagUrl = readString(c, o + 3);
        r.stationsCount = readInt(c, o + 4);
        return r;
    }

    @Override
    protected void setKey(CountryRow row, long key) {
        // The rowid passed in equals _id, because _id is the table's INTEGER PRIMARY KEY.
        row.id = key;
    }
}
