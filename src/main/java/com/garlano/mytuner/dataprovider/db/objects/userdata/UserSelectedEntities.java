/*
 * Stores and reads the user's selected radios and podcasts as UserSelectedRow records in a
 * greenDAO session. Each row keys an entity by its id, a stored type code (0 radio, 1 podcast) and
 * a stored subtype code (0 or 1), plus a timestamp and an order. recordSelection writes a row.
 * removeSelection deletes one, then calls deleteSelection to drop the stored podcast once no row
 * of that id and type remains. loadSelections loads the matching radio or podcast row behind each
 * selection and returns SelectedItem objects. Writes and removals broadcast USER_SELECTED_UPDATE
 * so listeners can reload.
 */
package com.garlano.mytuner.dataprovider.db.objects.userdata;

import android.app.Application;

import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.GDAOPodcastDao;
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.greendao.UserSelectedRow;
import com.garlano.mytuner.dataprovider.db.greendao.GDAOUserSelectedEntityDao;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytuner.dataprovider.db.objects.PodcastQueries;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.r;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class UserSelectedEntities {

    /**
     * Raw subtype and media type are converted to stored codes before writing. A timestamp of 0
     * means "now"; an order is stored as given.
     */
    public static void recordSelection(
            Application app,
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
        // Timestamps are whole seconds, for example 1700000000123 ms becomes 1700000000.
        data.d = timestamp != 0 ? timestamp : System.currentTimeMillis() / 1000;
        data.e = order;
        // insertOrReplace overwrites any existing row with the same key instead of failing, so
        // re-selecting an entity refreshes its timestamp and order.
        ds.insertOrReplace(data);

        // Podcasts also get their own row saved so toSelectedItem can load them later by id.
        // Radios are not written here, so a radio selection only resolves if its row already
        // exists.
        if (e instanceof Podcast) {
            PodcastQueries podcastQueries = Podcast.Queries;
            Podcast podcast = (Podcast) e;
            podcastQueries.getClass();
            PodcastRow podcastDB = podcast.convertToDb();
            ds.k.insertOrReplace(podcastDB);
        }

        // Broadcast happens after both writes, so listeners see the new state.
        EventBroadcasts.broadcastEvent(app, "com.garlano.mytuner.events.USER_SELECTED_UPDATE");
    }

    /**
     * Places the entity after the current highest order and records it with raw subtype 1 at the
     * current time.
     */
    public static void appendSelection(
            Application app,
            DaoSession ds,
            MediaEntity e
    ) {
        long timestamp = System.currentTimeMillis() / 1000;

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        QueryBuilder<UserSelectedRow> j = nn.queryBuilder();
        Property subtypeProperty = GDAOUserSelectedEntityDao.Properties.Subtype;
        WhereCondition cond = subtypeProperty.eq(0);
        // Only rows with stored subtype code 0 are considered, highest N_ord first, one row at
        // most.
        j.where(cond);
        Property nOrd = GDAOUserSelectedEntityDao.Properties.N_ord;
        j.orderDesc(nOrd);
        j.limit(1);
        List<UserSelectedRow> resultList = j.list();

        int order;
        if (resultList.isEmpty())
            order = 0;
        else {
            Object lastObject = CollectionsKt.first(resultList);
            // No rows, or a null order, counts as 0. So the first append gets order 1, and a
            // current maximum of 4 gives 5.
            order = ((UserSelectedRow) lastObject).e == null ? 0 : ((UserSelectedRow) lastObject).e;
        }
        order++;

        recordSelection(app, ds, e, 1, timestamp, order);
    }

    public static void removeSelection(
            Application app,
            DaoSession ds,
            long entityId, MediaType2 entityMediaType, int subtype
    ) {


        int i = mapMediaType(entityMediaType);
        int j = mapSubtype(subtype);

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        QueryBuilder<UserSelectedRow> qb = nn.queryBuilder();
        qb.where(GDAOUserSelectedEntityDao.Properties.Id.eq(entityId)
                ,
                new WhereCondition[]{
                        GDAOUserSelectedEntityDao.Properties.Type.eq(i)
                        ,
                        GDAOUserSelectedEntityDao.Properties.Subtype.eq(j)
                }
        );
        // Removes only the row matching all three of id, type code and subtype code. Cached entity
        // objects are left attached.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();

        // Runs after the delete, so the count in deleteSelection no longer sees the removed row.
        deleteSelection(ds, entityId, i);

        EventBroadcasts.broadcastEvent(app, "com.garlano.mytuner.events.USER_SELECTED_UPDATE");
    }

    /**
     * i is a stored type code, not a MediaType2.
     */
    public static void deleteSelection(DaoSession ds, long id, int i) {
        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        QueryBuilder<UserSelectedRow> queryBuilder = nn.queryBuilder();
        queryBuilder.where(GDAOUserSelectedEntityDao.Properties.Id.eq(id),
                new WhereCondition[]{GDAOUserSelectedEntityDao.Properties.Type.eq(i)});

        if (queryBuilder.count() > 0)
            return; // still selected under another subtype, keep the stored entity

        // Only type code 1 (podcast) has a stored entity row to drop; radio rows are left
        // untouched.
        if (i == 1) {
            Podcast.Queries.getClass();
            // delete the podcast row by key
            GDAOPodcastDao podcastDao = ds.k;
            Long key = id;
            podcastDao.deleteByKey(key);
        }

    }

    /**
     * Returns SelectedItem objects for one raw subtype and any of the given media types. Rows
     * whose radio or podcast row no longer exists are skipped.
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

            // Each MediaType2 is converted to its stored type code. An unsupported type throws
            // from mapMediaType before any query runs.
            for (Object item : typeIterable) {
                MediaType2 it = (MediaType2) item;
                int id = mapMediaType(it);
                typeIds.add(id);
            }

            ts = typeIds.toArray(new Integer[0]);
        }

        GDAOUserSelectedEntityDao nn = ds.l;
        nn.getClass();
        QueryBuilder<UserSelectedRow> kBuilder = nn.queryBuilder();
        kBuilder.where(GDAOUserSelectedEntityDao.Properties.Subtype.eq(s));
        kBuilder.where(GDAOUserSelectedEntityDao.Properties.Type.in((Object[]) Arrays.copyOf(ts, ts.length)));
        // For stored subtype 0 the user's order decides first, with newer timestamps breaking
        // ties. Other subtypes are sorted by timestamp alone, newest first.
        if (s == 0) kBuilder.orderDesc(GDAOUserSelectedEntityDao.Properties.N_ord);

        kBuilder.orderDesc(GDAOUserSelectedEntityDao.Properties.Timestamp);

        List<UserSelectedRow> dbData = kBuilder.list();
        ArrayList list = new ArrayList();
        Iterator<UserSelectedRow> it = dbData.iterator();
        while (it.hasNext()) {
            UserSelectedRow data = it.next();
            // The raw subtype is passed through as the SelectedItem's last argument. A null result
            // means the entity row is gone.
            SelectedItem obj = UserSelectedEntities.toSelectedItem(data, ds, subtype);
            if (obj != null)
                list.add(obj);

        }

        return list;
    }


    /**
     * Checks only raw subtype 1; a null entity is never selected.
     */
    public static boolean isSelected(DaoSession ds, MediaEntity e) {
        if (e != null) {

            long id = e.getObjectId();

            int t = mapMediaType(e.getSelectedEntityType());
            int s = mapSubtype(1);

            GDAOUserSelectedEntityDao nn = ds.l;
            nn.getClass();
            QueryBuilder<UserSelectedRow> qb = nn.queryBuilder();
            qb.where(GDAOUserSelectedEntityDao.Properties.Id.eq(id)
                    ,
                    new WhereCondition[]{
                            GDAOUserSelectedEntityDao.Properties.Type.eq(t)
                            ,
                            GDAOUserSelectedEntityDao.Properties.Subtype.eq(s)
                    }
            );

            return qb.count() > 0L;
        } else
            return false;
    }

    /**
     * Converts a raw subtype to a stored code through f.g and SUBTYPE_MAPPING. A table value of 1
     * gives 0, 2 gives 1, and anything else, including an unset 0 slot, throws
     * NoWhenBranchMatchedException.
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
     * Stored type codes are fixed here: RADIO is 0, PODCAST is 1, and any other constant throws.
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

    public static SelectedItem toSelectedItem(UserSelectedRow dbVersion, DaoSession ds, int rank) {
        // Stored codes are mapped back the same way; any code other than 0 or 1 throws.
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

        // Branches on the enum ordinal, so cases 0 and 1 rely on RADIO and PODCAST sitting at
        // those positions in MediaType2.
        switch (typevalue.ordinal()) {
            case 0:
                RadioRow radio = ds.g.load(id);
                entity = radio != null ? new Radio(radio, null) : null;
                break;
            case 1:
                PodcastQueries podcastQueries = Podcast.Queries;
                PodcastRow ov2 = ds.k.load(id);
                PodcastRow podcastDB = ov2;
                entity = podcastDB != null ? new Podcast(podcastDB, null) : null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A missing radio or podcast row turns the selection into null rather than an error.
        if (entity == null)
            return null;
        long selectedAt = dbVersion.d;
        Integer ov3 = dbVersion.e;
        Integer order = ov3;
        // A stored null order is treated as 0.
        int order2 = order != null ? order : 0;
        return new SelectedItem(entity, selectedAt, order2, rank);
    }

}
