/*
 * Maps AppSongEvent objects to the APP_SONG_EVENT table. Properties gives each column's index and
 * name, and createTable declares the columns. values() and read() convert fields in that same
 * index order, and setKey stores the id assigned on insert. The id is an AUTOINCREMENT primary
 * key, so SQLite never reuses the id of a deleted event.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the song events waiting for upload ("APP_SONG_EVENT"). */
public class GDAOAppSongEventDao extends BaseRowDao<AppSongEvent> {
    public static final String TABLENAME = "APP_SONG_EVENT";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * radioId, actionTaken and volumeIncreased are primitives backed by NOT NULL columns; the
         * other fields may be null.
         */
        public static final Property RadioId = new Property(1, long.class, "radioId", false, "RADIO_ID");
        public static final Property SongId = new Property(2, Long.class, "songId", false, "SONG_ID");
        public static final Property RawMetadata = new Property(3, String.class, "rawMetadata", false, "RAW_METADATA");
        public static final Property ActionTaken = new Property(4, boolean.class, "actionTaken", false, "ACTION_TAKEN");
        public static final Property VolumeIncreased = new Property(5, boolean.class, "volumeIncreased", false, "VOLUME_INCREASED");
        public static final Property StartedAt = new Property(6, String.class, "startedAt", false, "STARTED_AT");
        public static final Property EndedAt = new Property(7, String.class, "endedAt", false, "ENDED_AT");
    }

    public GDAOAppSongEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The column order here must match the Properties indexes and the order of values(),
        // because binding and reading are positional.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"RADIO_ID\" INTEGER NOT NULL, \"SONG_ID\" INTEGER, "
                + "\"RAW_METADATA\" TEXT, \"ACTION_TAKEN\" INTEGER NOT NULL, \"VOLUME_INCREASED\" INTEGER NOT NULL, \"STARTED_AT\" TEXT, \"ENDED_AT\" TEXT");
    }

    @Override
    protected Object[] values(AppSongEvent r) {
        return new Object[]{r.id, r.radioId, r.songId, r.rawMetadata, r.actionTaken, r.volumeIncreased, r.startedAt, r.endedAt};
    }

    @Override
    protected AppSongEvent read(Cursor c, int o) {
        AppSongEvent r = new AppSongEvent();
        r.id = readLong(c, o);
        // The NOT NULL columns are read with plain getters. For the two flags, any non-zero
        // integer reads back as true.
        r.radioId = c.getLong(o + 1);
        r.songId = readLong(c, o + 2);
        r.rawMetadata = readString(c, o + 3);
        r.actionTaken = c.getShort(o + 4) != 0;
        r.volumeIncreased = c.getShort(o + 5) != 0;
        r.startedAt = readString(c, o + 6);
        r.endedAt = readString(c, o + 7);
        return r;
    }

    @Override
    protected void setKey(AppSongEvent row, long key) {
        row.id = key;
    }
}
