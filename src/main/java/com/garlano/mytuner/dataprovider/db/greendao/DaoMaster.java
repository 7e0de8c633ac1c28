/*
 * Holds the schema version and database file name, creates the tables by calling each DAO's
 * createTable, and hands out sessions. session() caches one DaoSession per application context and
 * reopens it when the cached database has been closed. openSession() builds a new helper and a new
 * session on every call.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/** Creates the app's tables and opens sessions on the app database file. */
public final class DaoMaster {
    /**
     * Raising this runs onUpgrade on existing databases, which only creates missing tables; tables
     * that already exist keep their old columns.
     */
    public static final int SCHEMA_VERSION = 1;
    public static final String DB_NAME = "mytuner-db";

    private DaoMaster() {
    }

    /**
     * With ifNotExists true, this can run on a database that already has some of the tables.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GDAORadioDao.createTable(db, ifNotExists);
        GDAOPodcastDao.createTable(db, ifNotExists);
        GDAOUserSelectedEntityDao.createTable(db, ifNotExists);
        GDAOCountryDao.createTable(db, ifNotExists);
        GDAORegionDao.createTable(db, ifNotExists);
        GDAOGenreDao.createTable(db, ifNotExists);
        GDAOSettingDao.createTable(db, ifNotExists);
        GDAOAppSongEventDao.createTable(db, ifNotExists);
    }

    private static DaoSession shared;
    private static Context sharedContext;

    /** The application's session on the app database ({@value #DB_NAME}), opened on first use. */
    public static synchronized DaoSession session(Context context) {
        Context app = context.getApplicationContext();
        // A new session is opened when none exists, when the application context differs, or when
        // the cached raw SQLiteDatabase is closed. Because the method is synchronized, two threads
        // cannot open two sessions at once.
        if (shared == null || sharedContext != app || !((SQLiteDatabase) shared.getDatabase().getRawDatabase()).isOpen()) {
            shared = openSession(app, DB_NAME);
            sharedContext = app;
        }
        return shared;
    }

    /** Opens (creating when needed) the database file {@code name} and returns a new session on it. */
    public static DaoSession openSession(Context context, String name) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, SCHEMA_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Upgrades only add missing tables; nothing is dropped or altered.
                createAllTables(new StandardDatabase(db), true);
            }
        };
        // getWritableDatabase creates the file and runs onCreate on first use, or runs onUpgrade
        // when the stored version is lower than SCHEMA_VERSION.
        return new DaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }
}
