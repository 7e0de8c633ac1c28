/*
 * Stores settings as key/value text rows in the SETTING table, using the same positional mapping
 * as the other DAOs.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the app settings kept in the database ("SETTING"); one row per key. */
public class GDAOSettingDao extends BaseRowDao<SettingRow> {
    public static final String TABLENAME = "SETTING";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Key = new Property(1, String.class, "key", false, "KEY");
        public static final Property Value = new Property(2, String.class, "value", false, "VALUE");
    }

    public GDAOSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ON CONFLICT REPLACE on KEY means inserting a row with an existing key deletes the old
        // row first, so each key holds at most one value. A null key makes the insert fail.
        // Example: inserting (null, "k", "2") over (7, "k", "1") leaves a single row with value
        // "2" and an id chosen by SQLite.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"KEY\" TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, \"VALUE\" TEXT");
    }

    @Override
    protected Object[] values(SettingRow r) {
        return new Object[]{r.id, r.key, r.value};
    }

    @Override
    protected SettingRow read(Cursor c, int o) {
        SettingRow r = new SettingRow();
        r.id = readLong(c, o);
        r.key = readString(c, o + 1);
        r.value = readString(c, o + 2);
        return r;
    }

    @Override
    protected void setKey(SettingRow row, long key) {
        row.id = key;
    }
}
