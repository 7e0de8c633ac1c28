/*
 * Maps UserSelectedRow to a table with no row key. keyed() returns false, so BaseRowDao neither
 * reads nor assigns ids, and the (ID, TYPE, SUBTYPE) constraint provides uniqueness instead.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the favourites/recents table; one row per (Id, Type, Subtype). */
public class GDAOUserSelectedEntityDao extends BaseRowDao<UserSelectedRow> {
    public static final String TABLENAME = "USER_SELECTED_ENTITY";

    public static class Properties {
        /**
         * No property is flagged as the primary key. The fields a to e map to the columns ID,
         * TYPE, SUBTYPE, TIMESTAMP and N_ORD.
         */
        public static final Property Id = new Property(0, long.class, "a", false, "ID");
        public static final Property Type = new Property(1, int.class, "b", false, "TYPE");
        public static final Property Subtype = new Property(2, int.class, "c", false, "SUBTYPE");
        public static final Property Timestamp = new Property(3, long.class, "d", false, "TIMESTAMP");
        public static final Property N_ord = new Property(4, Integer.class, "e", false, "N_ORD");
    }

    public GDAOUserSelectedEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Inserting an existing (ID, TYPE, SUBTYPE) triple replaces the old row, so adding an
        // entry again updates its TIMESTAMP and N_ORD instead of duplicating it. Example:
        // inserting (5, 0, 1, t2) over (5, 0, 1, t1) leaves one row with t2.
        createTable(db, ifNotExists, TABLENAME, "\"ID\" INTEGER NOT NULL, \"TYPE\" INTEGER NOT NULL, \"SUBTYPE\" INTEGER NOT NULL, "
                + "\"TIMESTAMP\" INTEGER NOT NULL, \"N_ORD\" INTEGER, UNIQUE (\"ID\", \"TYPE\", \"SUBTYPE\") ON CONFLICT REPLACE");
    }

    @Override
    protected boolean keyed() {
        return false;
    }

    @Override
    protected Object[] values(UserSelectedRow r) {
        return new Object[]{r.a, r.b, r.c, r.d, r.e};
    }

    @Override
    protected UserSelectedRow read(Cursor c, int o) {
        UserSelectedRow r = new UserSelectedRow();
        // The first four columns are NOT NULL and read with plain getters. Only N_ORD can be NULL,
        // and it comes back as null.
        r.a = c.getLong(o);
        r.b = c.getInt(o + 1);
        r.c = c.getInt(o + 2);
        r.d = c.getLong(o + 3);
        r.e = readInt(c, o + 4);
        return r;
    }
}
