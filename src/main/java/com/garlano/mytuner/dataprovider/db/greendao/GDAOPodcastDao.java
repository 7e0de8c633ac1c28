/*
 * Maps PodcastRow to the PODCAST table. The six columns appear in the same order in Properties,
 * the CREATE TABLE text, values() and read(), as positional binding in BaseRowDao requires.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for the podcasts ("PODCAST"). */
public class GDAOPodcastDao extends BaseRowDao<PodcastRow> {
    public static final String TABLENAME = "PODCAST";

    public static class Properties {
        /**
         * Index 0 is flagged as the primary key and maps the id field to the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public static final Property ArtworkUrl = new Property(3, String.class, "artworkUrl", false, "ARTWORK_URL");
        public static final Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public static final Property FeedUrl = new Property(5, String.class, "feedUrl", false, "FEED_URL");
    }

    public GDAOPodcastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except _id is nullable TEXT, so any podcast field may be missing.
        createTable(db, ifNotExists, TABLENAME, "\"_id\" INTEGER PRIMARY KEY, \"TITLE\" TEXT, \"AUTHOR\" TEXT, "
                + "\"ARTWORK_URL\" TEXT, \"DESCRIPTION\" TEXT, \"FEED_URL\" TEXT");
    }

    @Override
    protected Object[] values(PodcastRow r) {
        return new Object[]{r.id, r.title, r.author, r.artworkUrl, r.description, r.feedUrl};
    }

    @Override
    protected PodcastRow read(Cursor c, int o) {
        PodcastRow r = new PodcastRow();
        r.id = readLong(c, o);
        r.title = readString(c, o + 1);
        r.author = readString(c, o + 2);
        r.artworkUrl = readString(c, o + 3);
        r.description = readString(c, o + 4);
        r.feedUrl = readString(c, o + 5);
        return r;
    }

    @Override
    protected void setKey(PodcastRow row, long key) {
        // Runs after an insert, so a podcast inserted without an id receives the one SQLite
        // assigned.
        row.id = key;
    }
}
