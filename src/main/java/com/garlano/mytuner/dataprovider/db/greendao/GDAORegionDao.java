/*
 * Maps RegionRow to the REGION table, where each region carries the id of its country. Properties,
 * createTable, values() and read() share one column order.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the regions of the countries ("REGION"). */
public class GDAORegionDao extends BaseRowDao<RegionRow> {
    public static final String TABLENAME = "REGION";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * COUNTRY_ID is a plain nullable INTEGER with no foreign key, so a region may point to a
         * country that is not stored.
         */
        public static final Property CountryId = new Property(2, Long.class, "countryId", false, "COUNTRY_ID");
        public static final Property StationsCount = new Property(3, Integer.class, "stationsCount", false, "STATIONS_COUNT");
    }

    public GDAORegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // _id is an INTEGER PRIMARY KEY, so given region ids are kept and a null id is replaced by
        // one SQLite assigns.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"NAME\" TEXT, \"COUNTRY_ID\" INTEGER, \"STATIONS_COUNT\" INTEGER");
    }

    @Override
    protected Object[] values(RegionRow r) {
        return new Object[]{r.id, r.name, r.countryId, r.stationsCount};
    }

    @Override
    protected RegionRow read(Cursor c, int o) {
        RegionRow r = new RegionRow();
        r.id = readLong(c, o);
        r.name = readString(c, o + 1);
        r.countryId = readLong(c, o + 2);
        r.stationsCount = readInt(c, o + 3);
        return r;
    }

    @Override
    protected void setKey(RegionRow row, long key) {
        // Writes back the id SQLite assigned when the region was inserted without one.
        row.id = key;
    }
}
