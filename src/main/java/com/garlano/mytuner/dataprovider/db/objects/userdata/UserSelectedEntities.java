package com.garlano.mytuner.dataprovider.db.objects.userdata;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.media3.exoplayer.video.k;

import com.garlano.ituner.BaseApplication;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.greendao.UserSelectedRow;
import com.garlano.mytuner.dataprovider.db.greendao.GDAOUserSelectedEntityDao;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytuner.dataprovider.db.objects.PodcastQueries;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;
import com.google.firebase.messaging.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.p_2;
import kotlin.collections.r;

import org.greenrobot.greendao.query.j;

public abstract class UserSelectedEntities {

    /**
     * Stores one selection row for the entity, then announces the change. Podcasts are also
     * written to ds.k so that toSelectedItem can load them back by id.
     */
    public static void recordSelection(
            BaseApplication app,
            DaoSession ds,
            MediaEntity e,
            int subtype,
            long timestamp,
            int order
    ) {

        UserSelectedRow data = new UserSelectedRow();
        data.a = e.getObjectId();
        data.b = mapMediaType(e.getSelectedEntityType());
        data.c = mapSubtype(subtype);
        // A timestamp of 0 means now. It is stored in whole seconds, so 12345 ms becomes 12.
        data.d = timestamp != 0 ? timestamp : System.currentTimeMillis() / 1000;
        data.e = order;
        ds.a(UserSelectedRow.class).j(data);

        // Radios are not written here; toSelectedItem only reads them from ds.g, so a radio
        // without a stored row is dropped when loaded.
        if (e instanceof Podcast) {
            PodcastQueries podcastQueries = Podcast.Queries;
            Podcast podcast = (Podcast) e;
            podcastQueries.getClass();
            PodcastRow podcastDB = podcast.convertToDb();
            ds.k.j(podcastDB);
        }

        EventBroadcasts.broadcastEvent(app, "com.garlano.mytuner.events.USER_SELECTED_UPDATE");
    }

    /**
     * Appends after the current last entry. It reads the row with the greatest N_ord among rows
     * stored with subtype 0. The new order is that value plus one, or 1 when there is no row or
     * its order is null. For example, a top order of 7 gives 8.
     */
    public static void appendSelection(
            BaseApplication app,
            DaoSession ds,
            MediaEntity e
    ) {
        long timestamp = System.currentTimeMillis() / 1000;

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        k j = new k(nn);
        org.greenrobot.greendao.c subtypeProperty = GDAOUserSelectedEntityDao.Properties.Subtype;
        j cond = subtypeProperty.a(0);
        ((io.reactivex.internal.operators.completable.a) j.b_4).o(cond, new j[0]);
        org.greenrobot.greendao.c nOrd = GDAOUserSelectedEntityDao.Properties.N_ord;
        j.o(" DESC", nOrd);
        j.g = 1;
        ArrayList resultList = j.k();

        int order;
        if (resultList.isEmpty())
            order = 0;
        else {
            Object lastObject = p_2.i0(resultList);
            order = ((UserSelectedRow) lastObject).e == null ? 0 : ((UserSelectedRow) lastObject).e;
        }
        order++;

        recordSelection(app, ds, e, 1, timestamp, order);
    }

    /**
     * The matching rows must be deleted before deleteSelection runs. Otherwise its count still
     * sees the removed row and the podcast row is never cleaned up.
     */
    public static void removeSelection(
            BaseApplication app,
            DaoSession ds,
            long entityId, MediaType2 entityMediaType, int subtype
    ) {


        int i = mapMediaType(entityMediaType);
        int j = mapSubtype(subtype);

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        k qb = new k(nn);
        ((io.reactivex.internal.operators.completable.a) qb.b_4).o(GDAOUserSelectedEntityDao.Properties.Id.a(entityId)
                ,
                new j[]{
                        GDAOUserSelectedEntityDao.Properties.Type.a(i)
                        ,
                        GDAOUserSelectedEntityDao.Properties.Subtype.a(j)
                }
        );
        qb.f().c();

        deleteSelection(ds, entityId, i);

        EventBroadcasts.broadcastEvent(app, "com.garlano.mytuner.events.USER_SELECTED_UPDATE");
    }

    /**
     * Takes the stored type value (1 for PODCAST), not the enum. The podcast row is removed only
     * when no selection row for this id and type remains under any subtype.
     */
    public static void deleteSelection(DaoSession ds, long id, int i) {
        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        k queryBuilder = new k(nn);
        ((io.reactivex.internal.operators.completable.a) queryBuilder.b_4).o(GDAOUserSelectedEntityDao.Properties.Id.a(id),
                new j[]{GDAOUserSelectedEntityDao.Properties.Type.a(i)});

        if (queryBuilder.g() > 0)
            return; // still selected under another subtype, keep the stored entity

        if (i == 1) {
            Podcast.Queries.getClass();
            // delete the podcast row by key
            org.greenrobot.greendao.a podcastDao = ds.k;
            Long key = id;
            podcastDao.a();
            org.greenrobot.greendao.internal.d statements = podcastDao.f;
            // Lazily builds the shared delete statement with a double check. The SQL is compiled
            // outside the lock, so a thread that loses the race closes its own copy and only one
            // statement is cached.
            if (statements.g == null) {
                String sql = org.greenrobot.greendao.internal.c.c(statements.b, statements.d);
                f statement = statements.a.n(sql);
                synchronized (statements) {
                    if (statements.g == null) {
                        statements.g = statement;
                    }
                }
                if (statements.g != statement) {
                    ((SQLiteStatement) statement.a_4).close();
                }
            }
            f deleteStatement = statements.g;
            // If this thread already holds the database lock (an outer transaction), run inside
            // it. Otherwise wrap the delete in its own transaction. The shared statement is
            // synchronized in both paths.
            if (((SQLiteDatabase) podcastDao.b.a_4).isDbLockedByCurrentThread()) {
                synchronized (deleteStatement) {
                    org.greenrobot.greendao.a.f(key, deleteStatement);
                }
            } else {
                ((SQLiteDatabase) podcastDao.b.a_4).beginTransaction();
                try {
                    synchronized (deleteStatement) {
                        org.greenrobot.greendao.a.f(key, deleteStatement);
                    }
                    ((SQLiteDatabase) podcastDao.b.a_4).setTransactionSuccessful();
                } finally {
                    podcastDao.b.q();
                }
            }
            // Evict the cached entity so that a later load by this key does not return the deleted
            // podcast.
            org.greenrobot.greendao.identityscope.a identityScope = podcastDao.d;
            if (identityScope != null) {
                identityScope.i(key);
            }
        }

    }

    /**
     * Returns the rows with this subtype and any of the given types, newest first. The stored
     * subtype 0 is ordered by N_ord first, with timestamp as a tie-break. Rows whose radio or
     * podcast row is gone are skipped. The unmapped subtype is passed on as the rank.
     */
    public static ArrayList loadSelections(
            DaoSession ds,
            int subtype,
            List<MediaType2> types
    ) {
        int s = mapSubtype(subtype);
        Integer[] ts;
        {
            Iterable<MediaType2> typeIterable = types;
            Collection<Integer> typeIds = new ArrayList<>(r.K(typeIterable, 10));

            for (Object item : typeIterable) {
                MediaType2 it = (MediaType2) item;
                int id = mapMediaType(it);
                typeIds.add(id);
            }

            ts = typeIds.toArray(new Integer[0]);
        }

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        k kBuilder = new k(nn);
        io.reactivex.internal.operators.completable.a whereCollector =
                (io.reactivex.internal.operators.completable.a) kBuilder.b_4;
        whereCollector.o(GDAOUserSelectedEntityDao.Properties.Subtype.a(s), new j[0]);
        whereCollector.o(GDAOUserSelectedEntityDao.Properties.Type.b(Arrays.copyOf(ts, ts.length)));
        if (s == 0) kBuilder.o(" DESC", GDAOUserSelectedEntityDao.Properties.N_ord);

        kBuilder.o(" DESC", GDAOUserSelectedEntityDao.Properties.Timestamp);

        List<UserSelectedRow> dbData = kBuilder.k();
        ArrayList list = new ArrayList();
        Iterator<UserSelectedRow> it = dbData.iterator();
        while (it.hasNext()) {
            UserSelectedRow data = it.next();
            SelectedItem obj = UserSelectedEntities.toSelectedItem(data, ds, subtype);
            if (obj != null)
                list.add(obj);

        }

        return list;
    }


    /**
     * A null entity is never selected. Only rows under mapSubtype(1) count.
     */
    public static boolean isSelected(DaoSession ds, MediaEntity e) {
        if (e != null) {

            long id = e.getObjectId();

            int t = mapMediaType(e.getSelectedEntityType());
            int s = mapSubtype(1);

            GDAOUserSelectedEntityDao nn = ds.l;
            nn.getClass();
            k qb = new k(nn);
            ((io.reactivex.internal.operators.completable.a) qb.b_4).o(GDAOUserSelectedEntityDao.Properties.Id.a(id)
                    ,
                    new j[]{
                            GDAOUserSelectedEntityDao.Properties.Type.a(t)
                            ,
                            GDAOUserSelectedEntityDao.Properties.Subtype.a(s)
                    }
            );

            return qb.g() > 0L;
        } else
            return false;
    }

    /**
     * Converts to the stored subtype 0 or 1. An input with no mapped slot throws instead of
     * storing a default.
     */
    public static int mapSubtype(int subtype) {
        switch (EnumSwitchMappings.SUBTYPE_MAPPING[androidx.compose.animation.core.f.g(subtype)]) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * These stored codes must match the decoding in toSelectedItem and the check i == 1 in
     * deleteSelection.
     */
    public static int mapMediaType(MediaType2 mediaType) {
        switch (mediaType) {
            case RADIO:
                return 0;
            case PODCAST:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A stored type other than 0 or 1 throws. A missing entity yields null, and a null order
     * becomes 0.
     */
    public static SelectedItem toSelectedItem(UserSelectedRow dbVersion, DaoSession ds, int rank) {
        int ov = dbVersion.b;
        MediaType2 typevalue;
        if (ov != 0) {
            if (ov == 1) {
                typevalue = MediaType2.PODCAST;
            } else {
                throw new RuntimeException("Unsupported media type! (not radio nor podcast)");
            }
        } else {
            typevalue = MediaType2.RADIO;
        }

        long id = dbVersion.a;

        MediaEntity entity;

        switch (typevalue.ordinal()) {
            case 0:
                RadioRow radio = (RadioRow) ds.g.o(id);
                entity = radio != null ? new Radio(radio, null) : null;
                break;
            case 1:
                PodcastQueries podcastQueries = Podcast.Queries;
                PodcastRow ov2 = (PodcastRow) ds.k.o(id);
                PodcastRow podcastDB = ov2;
                entity = podcastDB != null ? new Podcast(podcastDB, null) : null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (entity == null)
            return null;
        long selectedAt = dbVersion.d;
        Integer ov3 = dbVersion.e;
        Integer order = ov3;
        int order2 = order != null ? order : 0;
        return new SelectedItem(entity, selectedAt, order2, rank);
    }

}
