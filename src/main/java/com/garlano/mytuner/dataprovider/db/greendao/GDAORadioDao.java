/*
 * Maps RadioRow to the RADIO table, which also receives the rows SearchApi stores after a search.
 * The nine columns keep one order across Properties, the CREATE TABLE text, values() and read(). A
 * new column must be added to all four and to RadioRow, and existing databases keep their old
 * RADIO table because upgrades only create missing tables.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the stations ("RADIO"). */
public class GDAORadioDao extends BaseRowDao<RadioRow> {
    public static final String TABLENAME = "RADIO";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * countryId, regionId and genreId are nullable Longs with no foreign keys in the schema,
         * so they are never checked against COUNTRY, REGION or GENRE.
         */
        public static final Property CountryId = new Property(2, Long.class, "countryId", false, "COUNTRY_ID");
        public static final Property RegionId = new Property(3, Long.class, "regionId", false, "REGION_ID");
        public static final Property GenreId = new Property(4, Long.class, "genreId", false, "GENRE_ID");
        public static final Property StreamUrl = new Property(5, String.class, "streamUrl", false, "STREAM_URL");
        public static final Property ArtworkUrl = new Property(6, String.class, "artworkUrl", false, "ARTWORK_URL");
        public static final Property Frequency = new Property(7, String.class, "frequency", false, "FREQUENCY");
        /**
         * rank is a boxed Integer stored as INTEGER, so null stays NULL.
         */
        public static final Property Rank = new Property(8, Integer.class, "rank", false, "RANK");
    }

    public GDAORadioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"NAME\" TEXT, \"COUNTRY_ID\" INTEGER, "
                + "\"REGION_ID\" INTEGER, \"GENRE_ID\" INTEGER, \"STREAM_URL\" TEXT, \"ARTWORK_URL\" TEXT, \"FREQUENCY\" TEXT, \"RANK\" INTEGER");
    }

    @Override
    protected Object[] values(RadioRow r) {
        return new Object[]{r.id, r.name, r.countryId, r.regionId, r.genreId, r.streamUrl, r.artworkUrl, r.frequency, r.rank};
    }

    @Override
    protected RadioRow read(Cursor c, int o) {
        RadioRow r = new RadioRow();
        r.id = readLong(c, o);
        r.name = readString(c, o + 1);
        // Every column is read at offset plus its index, so a row can also be read from a cursor
        // where these columns start later than column 0.
        r.countryId = readLong(c, o + 2);
        r.regionId = readLong(c, o + 3);
        r.genreId = readLong(c, o + 4);
        r.streamUrl = readString(c, o + 5);
        r.artworkUrl = readString(c, o + 6);
        r.frequency = readString(c, o + 7);
        r.rank = readInt(c, o + 8);
        return r;
    }

    @Override
    protected void setKey(RadioRow row, long key) {
        row.id = key;
    }
}
