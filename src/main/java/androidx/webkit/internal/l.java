/*
 * Bundles many unrelated callbacks into one class: the int a_4 picks which role an instance plays,
 * and b holds the object that role works on, cast to that role's type at each use. One group of
 * methods builds and clears the DAOs of a TunesDatabase and maps item kinds to repositories.
 * Another reacts to load, timing and error events of an rtsp s object. The rest are single
 * handlers: WebView web messages, media controller state for a player screen or a search screen,
 * Glide loaders and cache keys, profile-installer results, ad video events and a geolocation
 * future. Roles share no state beyond b, and the DAO getters all create and reuse the same lazily
 * built fields on the database.
 */
package androidx.webkit.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.browse.MediaBrowser;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.runtime.C0;
import androidx.compose.runtime.snapshots.v;
import androidx.lifecycle.h0;
import androidx.media3.exoplayer.rtsp.F;
import androidx.media3.exoplayer.rtsp.RtspMediaSource$RtspPlaybackException;
import androidx.media3.exoplayer.rtsp.RtspMediaSource$RtspUdpUnsupportedTransportException;
import androidx.media3.exoplayer.rtsp.u;
import androidx.media3.exoplayer.source.b0;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.garlano.mytuner.dataprovider.api.APIResponse;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;
import com.garlano.mytunerlib.TunesDatabase;
import com.garlano.mytunerlib.TunesDatabase_Impl;
import com.garlano.mytunerlib.bookmark.kind.AlbumKind;
import com.garlano.mytunerlib.bookmark.kind.entry.BookmarkKind;
import com.garlano.mytunerlib.catalog.HistoryKind;
import com.garlano.mytunerlib.catalog.kind.StreamKind;
import com.garlano.mytunerlib.catalog.kind.TagKind;
import com.garlano.mytunerlib.catalog.kind.place.region.CountryKind;
import com.garlano.mytunerlib.catalog.kind.place.region.FavoriteKind;
import com.garlano.mytunerlib.catalog.kind.place.region.state.StateKind;
import com.garlano.mytunerlib.content.CountryDao;
import com.garlano.mytunerlib.content.entity.list.PlaylistKind;
import com.garlano.mytunerlib.content.entity.list.genre.kind.GenreKind;
import com.garlano.mytunerlib.content.query.dao.TagDao;
import com.garlano.mytunerlib.content.query.dao.history.local.HistoryDao;
import com.garlano.mytunerlib.data.repository.ItemRepository;
import com.garlano.mytunerlib.download.EpisodeDao;
import com.garlano.mytunerlib.download.entry.DownloadDao;
import com.garlano.mytunerlib.download.entry.DownloadKind;
import com.garlano.mytunerlib.download.entry.EpisodeKind;
import com.garlano.mytunerlib.library.AlbumDao;
import com.garlano.mytunerlib.library.local.dao.BookmarkDao;
import com.garlano.mytunerlib.library.local.dao.DaoWrapper;
import com.garlano.mytunerlib.media.PodcastDao;
import com.garlano.mytunerlib.media.track.dao.TrackDao;
import com.garlano.mytunerlib.model.InfoFactory;
import com.garlano.mytunerlib.model.KindFactory;
import com.garlano.mytunerlib.model.RadioKind;
import com.garlano.mytunerlib.model.station.StationKind;
import com.garlano.mytunerlib.model.station.TrackKind;
import com.garlano.mytunerlib.model.station.kind.ItemKind;
import com.garlano.mytunerlib.radio.GenreDao;
import com.garlano.mytunerlib.radio.dao.LocalDao;
import com.garlano.mytunerlib.radio.dao.PlaylistDao;
import com.garlano.mytunerlib.radio.dao.RadioDao;
import com.garlano.mytunerlib.recent.RecentDao;
import com.garlano.mytunerlib.recents.RecentKind;
import com.garlano.mytunerlib.repo.cache.store.CacheStore;
import com.garlano.mytunerlib.search.SearchKind;
import com.garlano.mytunerlib.search.city.CityKind;
import com.garlano.mytunerlib.store.dao.FavoriteDao;
import com.garlano.mytunerlib.store.dao.StateDao;
import com.garlano.mytunerlib.store.dao.search.SearchDao;
import com.garlano.mytunerlib.store.dao.search.place.CityDao;
import com.garlano.mytunerlib.store.dao.search.place.stream.StreamDao;
import com.tordato.countryradios.screens.favoritesrecents.RecommendedFragment;
import com.tordato.countryradios.screens.favoritesrecents.RecommendedUndoCollector;
import com.tordato.countryradios.screens.main.MainViewModel;
import com.tordato.countryradios.screens.player.SlidingPlayerActivity;
import com.tordato.countryradios.screens.search.SearchFragment;
import com.tordato.radios.arabic.R;
import com.bumptech.glide.load.model.E;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.common.collect.J;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;

/**
 * Each instance serves only the role its constructor set up. A method from another role casts b to
 * a type it does not hold and throws ClassCastException.
 */
public class l implements WebMessageListenerBoundaryInterface, androidx.media3.exoplayer.hls.i,
        androidx.media3.exoplayer.upstream.o, b0, androidx.profileinstaller.a, com.google.common.util.concurrent.FutureCallback,
        com.tordato.countryradios.screens.home.tabitem.TabItemListener, com.garlano.ituner.media.service2.connection.ConnectionListener,
        com.bumptech.glide.load.model.s, com.bumptech.glide.load.model.a, E, com.bumptech.glide.load.f,
        MediaViewListener, com.google.android.exoplayer2.source.dash.n, com.google.android.exoplayer2.video.l {

    // Selects which of the merged callback roles this instance plays.
    public final int a_4;
    /**
     * Set by the constructors or, for message ports, straight after construction. Depending on the
     * role it holds a database, an rtsp s, a fragment or activity (sometimes behind a
     * WeakReference), a WebView listener, a buffer, a system service or an aggregator.
     */
    public Object b;

    /**
     * Leaves b null. Callers must assign it themselves, as onPostMessage does for each type 12
     * port wrapper.
     */
    public l(int type, boolean unused) {
        this.a_4 = type;
    }

    /**
     * General form: the caller picks the role number and the object that role will cast b to.
     */
    public l(Object target, int type) {
        this.a_4 = type;
        this.b = target;
    }

    /**
     * Copies request.a into a new LinkedHashMap. Later puts on this map do not reach the request,
     * and insertion order is kept.
     */
    public l(coil.request.l request) {
        this.a_4 = 13;
        this.b = new LinkedHashMap(request.a);
    }

    /**
     * Any Throwable from the service lookup is caught and wrapped, and a service of the wrong type
     * is replaced by null. The constructor itself never throws from the lookup.
     */
    public l(Context context) {
        this.a_4 = 17;
        Object result;
        try {
            Object connectivityManager = context.getApplicationContext().getSystemService("connectivity");
            if (!(connectivityManager instanceof ConnectivityManager)) {
                connectivityManager = null;
            }
            result = connectivityManager;
        } catch (Throwable error) {
            result = new kotlin.l(error);
        }
        // The wrapper test turns a failed lookup into null, so b may be null for type 17 and
        // readers must check it.
        this.b = (ConnectivityManager) (result instanceof kotlin.l ? null : result);
    }

    /**
     * Type 24 gets the 4-byte buffer that d() uses to encode an int. Every other type gets an
     * aggregator f with nine empty SparseIntArray slots, a list for the WeakReferences that M()
     * searches, and a j listener built around the aggregator.
     */
    public l(int type) {
        this.a_4 = type;
        switch (type) {
            case 24:
                this.b = ByteBuffer.allocate(4);
                return;
            default:
                androidx.compose.ui.graphics.f aggregator = new androidx.compose.ui.graphics.f();
                aggregator.b_4 = new SparseIntArray[9];
                aggregator.c_3 = new ArrayList();
                aggregator.d = new androidx.core.app.j(aggregator);
                aggregator.a_4 = 1;
                this.b = aggregator;
                return;
        }
    }

    private final void I() {
    }

    // Clears the data held by every DAO of the database.
    public void A() {
        // Every getter here creates its DAO on first use, so clearing can build DAOs that did not
        // exist yet. The wrappers are new on each call; only their dao field is used. No
        // transaction is opened here, so an exception partway through leaves the earlier stores
        // already cleared.
        G().dao.clear();
        u().dao.clear();
        F().dao.clear();
        H().dao.clear();
        r().dao.clear();
        // City and country DAOs have no getter in this class, so their lazy creation is written
        // out inline here and again in z().
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        CityDao cityDao;
        if (database.cityDao != null) {
            cityDao = database.cityDao;
        } else {
            // The null test is repeated inside the lock. If two threads pass the first test
            // together, only the first one constructs the DAO and both get the same instance.
            synchronized (database) {
                if (database.cityDao == null) {
                    database.cityDao = new CityDao(database);
                }
                cityDao = database.cityDao;
            }
        }
        cityDao.clear();
        t().dao.clear();
        E().dao.clear();
        B().dao.clear();
        C().dao.clear();
        y().dao.clear();
        CountryDao countryDao;
        if (database.countryDao != null) {
            countryDao = database.countryDao;
        } else {
            synchronized (database) {
                if (database.countryDao == null) {
                    database.countryDao = new CountryDao(database);
                }
                countryDao = database.countryDao;
            }
        }
        countryDao.clear();
        v().dao.clear();
        D().dao.clear();
        // q() returns the DownloadDao itself, so clear is called on it directly. The track and
        // episode DAOs are read as plain fields, without the locked creation step.
        q().clear();
        ((TunesDatabase) this.b).trackDao.clear();
        ((TunesDatabase) this.b).episodeDao.clear();
        x().dao.clear();
        p().dao.clear();
    }

    public CacheStore B() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        FavoriteDao favoriteDao;
        // Creates the DAO once, guarded by the database lock.
        if (database.favoriteDao != null) {
            favoriteDao = database.favoriteDao;
        } else {
            synchronized (database) {
                if (database.favoriteDao == null) {
                    database.favoriteDao = new FavoriteDao(database);
                }
                favoriteDao = database.favoriteDao;
            }
        }
        // Wraps the shared favorite DAO in a new CacheStore on every call. Callers should not rely
        // on getting the same wrapper twice.
        return new CacheStore(favoriteDao);
    }

    /**
     * Same lazy, locked creation as B(), for the state DAO, wrapped in a CacheStore.
     */
    public CacheStore C() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        StateDao stateDao;
        if (database.stateDao != null) {
            stateDao = database.stateDao;
        } else {
            synchronized (database) {
                if (database.stateDao == null) {
                    database.stateDao = new StateDao(database);
                }
                stateDao = database.stateDao;
            }
        }
        return new CacheStore(stateDao);
    }

    /**
     * Lazily creates the recent DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore D() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        RecentDao recentDao;
        if (database.recentDao != null) {
            recentDao = database.recentDao;
        } else {
            synchronized (database) {
                if (database.recentDao == null) {
                    database.recentDao = new RecentDao(database);
                }
                recentDao = database.recentDao;
            }
        }
        return new CacheStore(recentDao);
    }

    /**
     * Lazily creates the search DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore E() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        SearchDao searchDao;
        if (database.searchDao != null) {
            searchDao = database.searchDao;
        } else {
            synchronized (database) {
                if (database.searchDao == null) {
                    database.searchDao = new SearchDao(database);
                }
                searchDao = database.searchDao;
            }
        }
        return new CacheStore(searchDao);
    }

    /**
     * Lazily creates the playlist DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore F() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        PlaylistDao playlistDao;
        if (database.playlistDao != null) {
            playlistDao = database.playlistDao;
        } else {
            synchronized (database) {
                if (database.playlistDao == null) {
                    database.playlistDao = new PlaylistDao(database);
                }
                playlistDao = database.playlistDao;
            }
        }
        return new CacheStore(playlistDao);
    }

    /**
     * Radio DAO, wrapped in a DaoWrapper rather than a CacheStore. The DAO is created once under
     * the database lock.
     */
    public DaoWrapper G() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        RadioDao radioDao;
        if (database.radioDao != null) {
            radioDao = database.radioDao;
        } else {
            synchronized (database) {
                if (database.radioDao == null) {
                    database.radioDao = new RadioDao(database);
                }
                radioDao = database.radioDao;
            }
        }
        return new DaoWrapper(radioDao);
    }

    /**
     * Genre DAO, created once under the database lock and wrapped in a new DaoWrapper.
     */
    public DaoWrapper H() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        GenreDao genreDao;
        if (database.genreDao != null) {
            genreDao = database.genreDao;
        } else {
            synchronized (database) {
                if (database.genreDao == null) {
                    database.genreDao = new GenreDao(database);
                }
                genreDao = database.genreDao;
            }
        }
        return new DaoWrapper(genreDao);
    }

    /**
     * Only the UDP-unsupported subtype, and only while flag v is false, is passed to s.g. Every
     * other exception, and that subtype once v is set, is stored in field l instead.
     */
    public void J(RtspMediaSource$RtspPlaybackException exception) {
        if (exception instanceof RtspMediaSource$RtspUdpUnsupportedTransportException && !((androidx.media3.exoplayer.rtsp.s) this.b).v) {
            androidx.media3.exoplayer.rtsp.s.g((androidx.media3.exoplayer.rtsp.s) this.b);
        } else {
            ((androidx.media3.exoplayer.rtsp.s) this.b).l = exception;
        }
    }

    public void K(long startTime, com.google.common.collect.ImmutableList trackTimings) {
        // Collects the URI path of every timing entry. A timing URI without a path makes
        // requireNonNull throw before anything on s is changed.
        ArrayList arrayList = new ArrayList(trackTimings.size());
        for (int i = 0; i < trackTimings.size(); i++) {
            arrayList.add(Objects.requireNonNull(((F) trackTimings.get(i)).c.getPath()));
        }
        // For each entry of f whose path is missing from the timing list, field f of client u is
        // set false and b() is called. Two missing entries mean two such calls.
        for (int i2 = 0; i2 < ((androidx.media3.exoplayer.rtsp.s) this.b).f.size(); i2++) {
            if (!arrayList.contains(((androidx.media3.exoplayer.rtsp.q) ((androidx.media3.exoplayer.rtsp.s) this.b).f.get(i2)).b.b_4.b_4.getPath())) {
                u client = (u) ((androidx.media3.exoplayer.rtsp.s) this.b).g.b_4;
                client.f = false;
                client.b();
                // When i() is true, q is set and n, m and o are reset to the sentinel
                // -9223372036854775807 (Long.MIN_VALUE + 1). Fields holding that sentinel are
                // skipped by the checks further down.
                if (((androidx.media3.exoplayer.rtsp.s) this.b).i()) {
                    ((androidx.media3.exoplayer.rtsp.s) this.b).q = true;
                    ((androidx.media3.exoplayer.rtsp.s) this.b).n = -9223372036854775807L;
                    ((androidx.media3.exoplayer.rtsp.s) this.b).m = -9223372036854775807L;
                    ((androidx.media3.exoplayer.rtsp.s) this.b).o = -9223372036854775807L;
                }
            }
        }
        // Matches each timing to the first loader wrapper in e whose d flag is false and whose URI
        // equals the timing URI. Timings with no match are ignored.
        for (int i3 = 0; i3 < trackTimings.size(); i3++) {
            F timing = (F) trackTimings.get(i3);
            androidx.media3.exoplayer.rtsp.s period = (androidx.media3.exoplayer.rtsp.s) this.b;
            Uri uri = timing.c;
            androidx.media3.exoplayer.rtsp.f loadable = null;
            int i4 = 0;
            while (true) {
                if (i4 >= period.e.size()) {
                    break;
                } else if (!((androidx.media3.exoplayer.rtsp.r) period.e.get(i4)).d && ((androidx.media3.exoplayer.rtsp.r) period.e.get(i4)).a.b.b_4.b_4.equals(uri)) {
                    loadable = ((androidx.media3.exoplayer.rtsp.r) period.e.get(i4)).a.b;
                    break;
                } else {
                    i4++;
                }
            }
            if (loadable != null) {
                long rtpTimestamp = timing.a;
                // The timestamp is written only when it is not the sentinel; the sequence number
                // below is written either way. Both writes are skipped once the reader's h flag is
                // set. A null reader makes requireNonNull throw.
                if (rtpTimestamp != -9223372036854775807L) {
                    androidx.media3.exoplayer.rtsp.g reader = loadable.h;
                    Objects.requireNonNull(reader);
                    if (!reader.h) {
                        loadable.h.i_3 = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.b_4;
                androidx.media3.exoplayer.rtsp.g reader2 = loadable.h;
                Objects.requireNonNull(reader2);
                if (!reader2.h) {
                    loadable.h.j = sequenceNumber;
                }
                // While i() holds and n equals m, the start time and the timing's timestamp are
                // also stored on the loadable as k and l.
                if (((androidx.media3.exoplayer.rtsp.s) this.b).i() && ((androidx.media3.exoplayer.rtsp.s) this.b).n == ((androidx.media3.exoplayer.rtsp.s) this.b).m) {
                    long timestamp = timing.a;
                    loadable.k = startTime;
                    loadable.l = timestamp;
                }
            }
        }
        // Example: with n = 5000000 and m = 5000000 both are reset and no seek happens. With n = 1
        // and m = 2, n is reset and seekToUs(2) is called.
        if (((androidx.media3.exoplayer.rtsp.s) this.b).i()) {
            long pendingPosition = ((androidx.media3.exoplayer.rtsp.s) this.b).n;
            long requestedPosition = ((androidx.media3.exoplayer.rtsp.s) this.b).m;
            if (pendingPosition == requestedPosition) {
                ((androidx.media3.exoplayer.rtsp.s) this.b).n = -9223372036854775807L;
                ((androidx.media3.exoplayer.rtsp.s) this.b).m = -9223372036854775807L;
                return;
            }
            ((androidx.media3.exoplayer.rtsp.s) this.b).n = -9223372036854775807L;
            ((androidx.media3.exoplayer.rtsp.s) this.b).seekToUs(requestedPosition);
            return;
        }
        // When i() is false, a stored o is acted on only if v is set. The seek goes to o, then o
        // is reset so it is not replayed on the next timing update.
        long retryPosition = ((androidx.media3.exoplayer.rtsp.s) this.b).o;
        if (retryPosition != -9223372036854775807L && ((androidx.media3.exoplayer.rtsp.s) this.b).v) {
            ((androidx.media3.exoplayer.rtsp.s) this.b).seekToUs(retryPosition);
            ((androidx.media3.exoplayer.rtsp.s) this.b).o = -9223372036854775807L;
        }
    }

    /**
     * Stores an IOException built from the message, chaining the cause only when one is given.
     */
    public void L(String message, IOException cause) {
        ((androidx.media3.exoplayer.rtsp.s) this.b).k = cause == null ? new IOException(message) : new IOException(message, cause);
    }

    public void M(Activity activity) {
        // The list belongs to the aggregator built by the single-int constructor, so this method
        // needs an instance from that path.
        ArrayList arrayList = (ArrayList) ((androidx.compose.ui.graphics.f) this.b).c_3;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WeakReference weakReference = (WeakReference) it.next();
            // Compares by identity and removes only the first matching reference. Breaking right
            // after the removal avoids the iterator's ConcurrentModificationException.
            if (weakReference.get() == activity) {
                arrayList.remove(weakReference);
                break;
            }
        }
        // Unregisters the aggregator's j listener from the activity's window, whether or not a
        // matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener((androidx.core.app.j) ((androidx.compose.ui.graphics.f) this.b).d);
    }

    public void N(Object obj) {
        ArrayList arrayList;
        // A list of parcels becomes a list of MediaItems, a single parcel becomes one MediaItem,
        // and anything else, including null, sends a null result. Each branch sends exactly one
        // result.
        if (obj instanceof List) {
            List<Parcel> list = (List) obj;
            if (list == null) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(list.size());
                for (Parcel parcel : list) {
                    // Rewinds each parcel before reading, since createFromParcel reads from the
                    // current position. The parcel is recycled after reading, so the caller must
                    // not touch it afterwards.
                    parcel.setDataPosition(0);
                    arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            ((MediaBrowserService.Result) this.b).sendResult(arrayList);
        } else if (obj instanceof Parcel) {
            // Same rewind, read and recycle as in the list branch, for a lone parcel.
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) this.b).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
        } else {
            ((MediaBrowserService.Result) this.b).sendResult(null);
        }
    }

    @Override
    public void a() {
        ((androidx.media3.exoplayer.rtsp.s) this.b).b_4.post(new androidx.media3.exoplayer.rtsp.p_2((androidx.media3.exoplayer.rtsp.s) this.b, 1));
    }

    @Override
    public void b(com.google.android.exoplayer2.video.j listener) {
        // Passes the default display of the WindowManager in b to listener c().
        listener.c(((WindowManager) this.b).getDefaultDisplay());
    }

    @Override
    public com.bumptech.glide.load.data.e c(Uri uri) {
        // Builds a Glide data fetcher over the ContentResolver held in b for the given URI.
        return new com.bumptech.glide.load.data.a((ContentResolver) this.b, uri, 1);
    }

    @Override
    public void d(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num != null) {
            messageDigest.update(keyBytes);
            // Locks the shared buffer because putInt writes into it. Resetting the position to 0
            // first makes each putInt write bytes 0 to 3; otherwise a second call would start at
            // position 4 and overflow. Example: 258 is written big-endian as 00 00 01 02.
            synchronized (((ByteBuffer) this.b)) {
                ((ByteBuffer) this.b).position(0);
                messageDigest.update(((ByteBuffer) this.b).putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public androidx.media3.exoplayer.upstream.p_2 e(androidx.media3.exoplayer.upstream.r loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        androidx.media3.exoplayer.rtsp.f rtpLoadable = (androidx.media3.exoplayer.rtsp.f) loadable;
        // If flag s is not set, the error is kept in k and e is returned.
        if (!((androidx.media3.exoplayer.rtsp.s) this.b).s) {
            ((androidx.media3.exoplayer.rtsp.s) this.b).k = error;
        } else if (!(error.getCause() instanceof BindException)) {
            ((androidx.media3.exoplayer.rtsp.s) this.b).l = new RtspMediaSource$RtspPlaybackException(rtpLoadable.b_4.b_4.toString(), error);
        } else {
            // With s set and a BindException as cause, counter u is read and then incremented.
            // Reads of 0, 1 and 2 return d; the fourth and later failures return e.
            androidx.media3.exoplayer.rtsp.s period = (androidx.media3.exoplayer.rtsp.s) this.b;
            int retryCount = period.u;
            period.u = retryCount + 1;
            // Example: u = 2 returns d and leaves u = 3. The next failure reads 3, leaves u = 4
            // and falls through to e.
            if (retryCount < 3) {
                return androidx.media3.exoplayer.upstream.u.d;
            }
        }
        return androidx.media3.exoplayer.upstream.u.e;
    }

    @Override
    public void f() {
    }

    @Override
    public void onItemAction(MediaEntity mediaEntity) {
        RecommendedFragment recommendedFragment = (RecommendedFragment) this.b;
        // Starts RecommendedUndoCollector through the fragment's scope from h0.e, handing it this
        // listener so the work can call back into the same instance.
        kotlinx.coroutines.F.D(h0.e(recommendedFragment), null, null, new RecommendedUndoCollector(recommendedFragment, mediaEntity, this, null), 3);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Lists the same two payload kinds that onPostMessage reads: string messages and
        // array-buffer messages.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public com.bumptech.glide.load.data.e h(AssetManager assetManager, String path) {
        // Builds a Glide fetcher that reads the given path from the AssetManager.
        return new com.bumptech.glide.load.data.k(assetManager, path, 0);
    }

    @Override
    public void onItemClick(MediaEntity mediaEntity) {
        ((MainViewModel) ((RecommendedFragment) this.b).playablesViewModel.getValue()).postPodcastMessage(mediaEntity, null);
    }

    @Override
    public void k(androidx.media3.exoplayer.upstream.r loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Only casts the loadable; no state changes on this callback.
        androidx.media3.exoplayer.rtsp.f rtpLoadable = (androidx.media3.exoplayer.rtsp.f) loadable;
    }

    @Override
    public void l(int resultCode, Serializable serializable) {
        String str;
        // Codes 9 and any unlisted value fall to the default branch and get no named label.
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with the serializable as a Throwable; it must be a
        // Throwable or null, or the cast throws. Example: code 7 logs RESULT_IO_EXCEPTION through
        // Log.e. Every code is then set as the receiver's result code.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.b).setResultCode(resultCode);
    }

    @Override
    public void m() {
        // Only logs a diagnostic; no result code is set.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void n(android.support.v4.media.j controller) {
        switch (this.a_4) {
            case 19: {
                // Type 19 stores the controller's playback state on SlidingPlayerActivity before
                // checking the metadata, so the state is saved even when the UI is not refreshed
                // yet.
                PlaybackStateCompat playbackState = controller.m();
                SlidingPlayerActivity activity = (SlidingPlayerActivity) this.b;
                activity.playbackState = playbackState;
                // When e.n finds a playable in the metadata, the activity refreshes state,
                // controls and metadata right away. Otherwise it observes stateLiveData with
                // itself as lifecycle owner and defers the update to that observer.
                if (com.google.common.util.concurrent.e.n(controller.l()) != null) {
                    activity.updatePlaybackState();
                    activity.updateControls();
                    activity.onMCMetaChanged();
                    return;
                }
                activity.stateLiveData.observe(activity, new androidx.navigation.fragment.k(9, new C0(activity, 18)));
                return;
            }
            default: {
                // The fragment is held weakly. Once it has been collected, the callback does
                // nothing.
                Object obj = ((WeakReference) this.b).get();
                if (obj != null) {
                    SearchFragment fragment = (SearchFragment) obj;
                    PlaybackStateCompat state = controller.m();
                    // States 3, 6 and 8 are STATE_PLAYING, STATE_BUFFERING and STATE_CONNECTING in
                    // PlaybackStateCompat, so buffering and connecting also count as playing. A
                    // null state counts as not playing.
                    fragment.isPlaying = state != null && ((state.getState() == 8 || state.getState() == 6) || state.getState() == 3);
                    fragment.currentPlayable = com.google.common.util.concurrent.e.n(controller.l());
                    SearchFragment.refreshPlayingState(fragment);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void o() {
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Forwards only when the ad's static b accessor returns a listener; a null one makes the
        // event a no-op.
        if (FacebookRtbNativeAd.b((FacebookRtbNativeAd) this.b) != null) {
            FacebookRtbNativeAd.b((FacebookRtbNativeAd) this.b).onVideoComplete();
        }
    }

    @Override
    public void onDisconnected() {
        // Type 19 ignores disconnects. Other types reset the search fragment to not playing with
        // no current playable, if it is still reachable.
        switch (this.a_4) {
            case 19:
                return;
            default:
                Object obj = ((WeakReference) this.b).get();
                if (obj != null) {
                    SearchFragment fragment = (SearchFragment) obj;
                    fragment.isPlaying = false;
                    fragment.currentPlayable = null;
                    SearchFragment.refreshPlayingState(fragment);
                    return;
                }
                return;
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFailure(Throwable error) {
        // Clears the same static flag that onSuccess clears for a non-null geolocation.
        com.facebook.appevents.internal.d.d_3 = false;
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        // Turns the raw handler into the message boundary interface through a.f so its ports and
        // payload can be read.
        WebMessageBoundaryInterface invocationHandlerByClass = (WebMessageBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = invocationHandlerByClass.getPorts();
        // Each port gets its own type 12 wrapper with b set to the port's boundary interface. No
        // ports gives an empty array.
        l[] wvRePorts = new l[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            l port = new l(12, false);
            port.b = (WebMessagePortBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(WebMessagePortBoundaryInterface.class, portHandler);
            wvRePorts[i] = port;
        }

        androidx.webkit.d message = null;

        // When p_2.d.b() is true, the typed payload is read: type 0 as a string, type 1 as an
        // array buffer. Any other type leaves message null, and the listener is not called at all.
        if (p_2.d.b()) {
            WebMessagePayloadBoundaryInterface boundaryInterface = (WebMessagePayloadBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(WebMessagePayloadBoundaryInterface.class, invocationHandlerByClass.getMessagePayload());
            int type = boundaryInterface.getType();
            if(type == 0) {
                message = new androidx.webkit.d(boundaryInterface.getAsString(), wvRePorts);
            } else if(type == 1) {
                message = new androidx.webkit.d(boundaryInterface.getAsArrayBuffer(), wvRePorts);
            }
        } else {
            // Otherwise the data is read through the older getData call.
            message = new androidx.webkit.d(invocationHandlerByClass.getData(), wvRePorts);
        }

        if (message != null) {
            // The reply proxy peer is obtained through getOrCreatePeer, with a new g wrapping the
            // boundary interface as its argument.
            IsomorphicObjectBoundaryInterface boundaryInterface = (JsReplyProxyBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            g handler = new g(boundaryInterface, 0);
            h replyProxy = (h) boundaryInterface.getOrCreatePeer(handler);
            ((androidx.webkit.i) this.b).onPostMessage(webView, message, sourceOrigin, isMainFrame, replyProxy);
        }

    }

    @Override
    public void onSuccess(Object obj) {
        Application application = (Application) this.b;
        APIResponse.Geolocation geolocation = (APIResponse.Geolocation) obj;
        // Stores the result in the static c_3 before the null check, so a null result also
        // overwrites an earlier geolocation.
        com.facebook.appevents.internal.d.c_3 = geolocation;
        if (geolocation != null) {
            // Opens preferences named by v.c(application) with mode 0, which is
            // Context.MODE_PRIVATE.
            SharedPreferences.Editor edit = application.getSharedPreferences(v.c(application), 0).edit();
            long currentTimeMillis = System.currentTimeMillis();
            edit.putString(application.getString(R.string.pref_key_location_ip_latitude), String.valueOf(geolocation.latitude));
            edit.putString(application.getString(R.string.pref_key_location_ip_longitude), String.valueOf(geolocation.longitude));
            // Geocodes are joined by m.Y with "," as separator; latitude and longitude are stored
            // as strings.
            edit.putString(application.getString(R.string.pref_key_location_ip_geocodes), kotlin.collections.m.Y(geolocation.geocodes, ",", null, null, null, 62));
            edit.putLong(application.getString(R.string.pref_key_location_ip_last_timestamp), currentTimeMillis);
            // apply writes the edits asynchronously. All four values, including the shared
            // timestamp, are written together.
            edit.apply();
            com.facebook.appevents.internal.d.d_3 = false;
        }
        // The location-updated event is broadcast even when the geolocation is null.
        EventBroadcasts.broadcastEvent((Application) this.b, "com.garlano.mytuner.location.LOCATION_UPDATED");
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * Lazily creates the album DAO under the database lock and wraps it in a new DaoWrapper.
     */
    public DaoWrapper p() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        AlbumDao albumDao;
        if (database.albumDao != null) {
            albumDao = database.albumDao;
        } else {
            synchronized (database) {
                if (database.albumDao == null) {
                    database.albumDao = new AlbumDao(database);
                }
                albumDao = database.albumDao;
            }
        }
        return new DaoWrapper(albumDao);
    }

    /**
     * Unlike the other getters, this returns the download DAO itself. The lock is taken only while
     * the DAO is still unset.
     */
    public DownloadDao q() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        if (database.downloadDao != null) {
            return database.downloadDao;
        }
        DownloadDao downloadDao;
        synchronized (database) {
            if (database.downloadDao == null) {
                database.downloadDao = new DownloadDao(database);
            }
            downloadDao = database.downloadDao;
        }
        return downloadDao;
    }

    /**
     * Lazily creates the stream DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore r() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        StreamDao streamDao;
        if (database.streamDao != null) {
            streamDao = database.streamDao;
        } else {
            synchronized (database) {
                if (database.streamDao == null) {
                    database.streamDao = new StreamDao(database);
                }
                streamDao = database.streamDao;
            }
        }
        return new CacheStore(streamDao);
    }

    @Override
    public void s(androidx.media3.exoplayer.upstream.r loadable, long elapsedRealtimeMs, long loadDurationMs) {
        androidx.media3.exoplayer.rtsp.f rtpLoadable = (androidx.media3.exoplayer.rtsp.f) loadable;
        // A buffered position of 0 calls s.g while v is false and otherwise does nothing; the e
        // scan and the d.o write below are both skipped.
        if (((androidx.media3.exoplayer.rtsp.s) this.b).getBufferedPositionUs() == 0) {
            if (!((androidx.media3.exoplayer.rtsp.s) this.b).v) {
                androidx.media3.exoplayer.rtsp.s.g((androidx.media3.exoplayer.rtsp.s) this.b);
                return;
            }
            return;
        }
        // Calls a() on the first wrapper in e whose loadable is this same object (identity). It
        // stops there, so later duplicates are left alone.
        for (int i = 0; i < ((androidx.media3.exoplayer.rtsp.s) this.b).e.size(); i++) {
            androidx.media3.exoplayer.rtsp.r loaderWrapper = (androidx.media3.exoplayer.rtsp.r) ((androidx.media3.exoplayer.rtsp.s) this.b).e.get(i);
            if (loaderWrapper.a.b == rtpLoadable) {
                loaderWrapper.a();
                break;
            }
        }
        ((androidx.media3.exoplayer.rtsp.s) this.b).d.o = 1;
    }

    /**
     * Lazily creates the history DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore t() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        HistoryDao historyDao;
        if (database.historyDao != null) {
            historyDao = database.historyDao;
        } else {
            synchronized (database) {
                if (database.historyDao == null) {
                    database.historyDao = new HistoryDao(database);
                }
                historyDao = database.historyDao;
            }
        }
        return new CacheStore(historyDao);
    }

    /**
     * Lazily creates the local DAO under the database lock and wraps it in a new DaoWrapper.
     */
    public DaoWrapper u() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        LocalDao localDao;
        if (database.localDao != null) {
            localDao = database.localDao;
        } else {
            synchronized (database) {
                if (database.localDao == null) {
                    database.localDao = new LocalDao(database);
                }
                localDao = database.localDao;
            }
        }
        return new DaoWrapper(localDao);
    }

    /**
     * Lazily creates the podcast DAO under the database lock and wraps it in a new CacheStore.
     */
    public CacheStore v() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        PodcastDao podcastDao;
        if (database.podcastDao != null) {
            podcastDao = database.podcastDao;
        } else {
            synchronized (database) {
                if (database.podcastDao == null) {
                    database.podcastDao = new PodcastDao(database);
                }
                podcastDao = database.podcastDao;
            }
        }
        return new CacheStore(podcastDao);
    }

    @Override
    public com.bumptech.glide.load.model.r w(com.bumptech.glide.load.model.y factory) {
        // Type 22 builds a b loader over the AssetManager in b, passing this as its fetcher
        // source. Every other type builds an F loader around this. The factory argument is not
        // read.
        switch (this.a_4) {
            case 22:
                return new com.bumptech.glide.load.model.b(0, (AssetManager) this.b, this);
            default:
                return new com.bumptech.glide.load.model.F(this);
        }
    }

    /**
     * Lazily creates the bookmark DAO under the database lock and wraps it in a new DaoWrapper.
     */
    public DaoWrapper x() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        BookmarkDao bookmarkDao;
        if (database.bookmarkDao != null) {
            bookmarkDao = database.bookmarkDao;
        } else {
            synchronized (database) {
                if (database.bookmarkDao == null) {
                    database.bookmarkDao = new BookmarkDao(database);
                }
                bookmarkDao = database.bookmarkDao;
            }
        }
        return new DaoWrapper(bookmarkDao);
    }

    /**
     * Lazily creates the tag DAO under the database lock and wraps it in a new DaoWrapper.
     */
    public DaoWrapper y() {
        TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
        TagDao tagDao;
        if (database.tagDao != null) {
            tagDao = database.tagDao;
        } else {
            synchronized (database) {
                if (database.tagDao == null) {
                    database.tagDao = new TagDao(database);
                }
                tagDao = database.tagDao;
            }
        }
        return new DaoWrapper(tagDao);
    }

    /**
     * Picks the repository from the first instanceof test that matches, so a kind implementing
     * several of these types gets the earliest branch. InfoFactory and StationKind both map to the
     * local DAO. A null or unlisted kind throws NoWhenBranchMatchedException.
     */
    public ItemRepository z(ItemKind itemKind) {
        ItemRepository repository;
        if (itemKind instanceof InfoFactory) {
            repository = u();
        } else if (itemKind instanceof TagKind) {
            repository = y();
        } else if (itemKind instanceof DownloadKind) {
            repository = q();
        } else if (itemKind instanceof TrackKind) {
            repository = ((TunesDatabase) this.b).trackDao;
        } else if (itemKind instanceof EpisodeKind) {
            repository = ((TunesDatabase) this.b).episodeDao;
        } else if (itemKind instanceof StationKind) {
            repository = u();
        } else if (itemKind instanceof RadioKind) {
            repository = G();
        } else if (itemKind instanceof KindFactory) {
            repository = v();
        } else if (itemKind instanceof PlaylistKind) {
            repository = F();
        } else if (itemKind instanceof GenreKind) {
            repository = H();
        } else if (itemKind instanceof CountryKind) {
            // Country and city kinds reuse the same locked lazy creation as A() and wrap the DAO
            // in a new CacheStore.
            TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
            CountryDao countryDao;
            if (database.countryDao != null) {
                countryDao = database.countryDao;
            } else {
                synchronized (database) {
                    if (database.countryDao == null) {
                        database.countryDao = new CountryDao(database);
                    }
                    countryDao = database.countryDao;
                }
            }
            repository = new CacheStore(countryDao);
        } else if (itemKind instanceof HistoryKind) {
            repository = t();
        } else if (itemKind instanceof StreamKind) {
            repository = r();
        } else if (itemKind instanceof FavoriteKind) {
            repository = B();
        } else if (itemKind instanceof RecentKind) {
            repository = D();
        } else if (itemKind instanceof StateKind) {
            repository = C();
        } else if (itemKind instanceof SearchKind) {
            repository = E();
        } else if (itemKind instanceof CityKind) {
            TunesDatabase_Impl database = (TunesDatabase_Impl) ((TunesDatabase) this.b);
            CityDao cityDao;
            if (database.cityDao != null) {
                cityDao = database.cityDao;
            } else {
                synchronized (database) {
                    if (database.cityDao == null) {
                        database.cityDao = new CityDao(database);
                    }
                    cityDao = database.cityDao;
                }
            }
            repository = new CacheStore(cityDao);
        } else if (itemKind instanceof BookmarkKind) {
            repository = x();
        } else if (itemKind instanceof AlbumKind) {
            repository = p();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (repository != null) {
            return repository;
        }
        return null;
    }
}
