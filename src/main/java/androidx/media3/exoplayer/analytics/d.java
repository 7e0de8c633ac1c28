/*
 * Bundles many unrelated single-method callbacks into one immutable holder. Each instance captures
 * a kind code plus two untyped references, target and payload, at construction. Each interface
 * method casts those references to the types it needs and forwards them, with its own arguments,
 * to one other method. Only apply, execute and invoke read kind; the other methods act the same
 * for every instance. The longer paths are apply's default branch, which reads stored events and
 * their metadata from SQLite, and d(MenuItem), which logs bottom-tab analytics before navigating.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.media3.common.V;
import androidx.media3.common.X;
import androidx.media3.common.a0;
import androidx.media3.exoplayer.analytics.r8.DefaultAnalyticsCollector;
import androidx.work.WorkerKt;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.garlano.coreprovider.consent.ConsentDelayCoroutine;
import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.ClickedFavorites;
import com.garlano.ituner.managers.analytics.events.ClickedNationals;
import com.garlano.ituner.managers.analytics.events.ClickedNews;
import com.garlano.ituner.managers.analytics.events.ClickedPodcasts;
import com.garlano.ituner.managers.analytics.events.ClickedRegionals;
import com.garlano.ituner.managers.analytics.events.ClickedWorld;
import com.garlano.ituner.managers.analytics.events.FavoritesWhere;
import com.garlano.ituner.managers.analytics.events.FirstSessionAnyClick;
import com.garlano.ituner.managers.analytics.events.HomeOrNationalsWhere;
import com.garlano.ituner.managers.analytics.events.NewsWhere;
import com.garlano.ituner.managers.analytics.events.PodcastsWhere;
import com.garlano.ituner.managers.analytics.events.RegionListWhere;
import com.garlano.ituner.managers.analytics.events.WorldTabWhere;
import com.applovin.impl.h5;
import com.tordato.countryradios.screens.main.MainActivity;
import com.tordato.radios.arabic.R;
import com.cellrebel.sdk.youtube.player.listeners.YouTubePlayerInitListener;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.exoplayer2.analytics.s;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.e0;

/**
 * The casts in each method assume the constructor got types that match the callback in use, so a
 * wrong pairing only fails with ClassCastException when that callback fires.
 */
public final class d
        implements androidx.media3.common.util.k, androidx.media3.common.util.l, androidx.media3.common.util.g,
        androidx.concurrent.futures.j, ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, androidx.arch.core.util.a,
        com.google.android.material.navigation.j, YouTubePlayerInitListener, com.facebook.appevents.internal.k,
        AppLovinInitializer.OnInitializeSuccessListener,
        com.google.android.datatransport.runtime.synchronization.a,
        com.google.android.datatransport.runtime.scheduling.persistence.f, com.google.android.exoplayer2.util.g,
        com.google.android.exoplayer2.util.h {
    // Selects which of the callbacks this instance performs where one interface is shared by several.
    public final int kind;
    /**
     * Receiver or owner the callback acts on, such as a collector, activity, consent manager,
     * executor or event store, depending on which constructor call made the instance.
     */
    public final Object target;
    /**
     * Second captured value, usually handed on together with the callback's own argument; like
     * target, it is never reassigned.
     */
    public final Object payload;

    /**
     * Builds the tab-selection handler used by d(MenuItem), with kind 17, the activity as target
     * and the nav controller as payload; the bottomNav argument is not stored.
     */
    public d(BottomNavigationView bottomNav, MainActivity mainActivity, androidx.navigation.NavController navController) {
        this.kind = 17;
        this.target = mainActivity;
        this.payload = navController;
    }

    /**
     * General constructor, where the caller picks kind to reach the branch it needs, for example
     * 16 for the motion-event branch of apply or 23 for the delete branch of execute.
     */
    public d(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void a(Object o, androidx.media3.common.l l) {
        androidx.media3.common.L l2 = (androidx.media3.common.L) this.payload;
        c eventTime = (c) o;
        // Passes the stored collector and payload, the event time cast to c and the callback's
        // second argument to the collector's static A.
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) this.target, l2, eventTime, l);
    }

    @Override
    public void accept(Object o) {
        // Reads fields a and b from target and passes them, with the payload, to
        // onDownstreamFormatChanged on the listener given as the argument.
        androidx.media3.exoplayer.source.K k = (androidx.media3.exoplayer.source.K) o;
        androidx.media3.exoplayer.source.J j = (androidx.media3.exoplayer.source.J) this.target;
        int i = j.a;
        androidx.media3.exoplayer.source.z zVar = (androidx.media3.exoplayer.source.z) this.payload;
        k.onDownstreamFormatChanged(i, j.b, zVar);
    }

    @Override
    public Object apply(Object o) {
        // Only kind 16 has its own case here; every other kind runs the database branch, so a new
        // apply kind needs its own case before default.
        switch (this.kind) {
            case 16: {
                h5 h5Var = (h5) o;
                return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.payload, h5Var);
            }
            default:
                // Loads a batch of stored events for the payload context, capped at aVar.b entries
                // in total, then merges each event's metadata rows into it.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
                com.google.android.datatransport.runtime.scheduling.persistence.h hVar = (com.google.android.datatransport.runtime.scheduling.persistence.h) this.target;
                com.google.android.datatransport.runtime.scheduling.persistence.a aVar = hVar.d;
                int limit = aVar.b;
                com.google.android.datatransport.runtime.i iVar = (com.google.android.datatransport.runtime.i) this.payload;
                // The first query uses the payload context itself with the full cap as its limit.
                ArrayList l = hVar.q(sQLiteDatabase, iVar, limit);
                // Fill the remaining capacity with events of the other priorities.
                for (com.google.android.datatransport.d dVar : com.google.android.datatransport.d.values()) {
                    // The payload's own priority is skipped because the first query above already
                    // covered it.
                    if (dVar != iVar.c) {
                        int size = l.size();
                        int i2 = aVar.b;
                        // Example: with a cap of 10 and 7 events already in l, i3 is 3, so only 3
                        // more are asked for; once l holds 10, the loop breaks and later
                        // priorities are not queried.
                        int i3 = i2 - size;
                        if (i3 <= 0) {
                            break;
                        }
                        // Appends the results for the other priority, so the first batch stays at
                        // the front of l.
                        l.addAll(hVar.q(sQLiteDatabase, iVar.b(dVar), i3));
                    }
                }
                // Maps each event id to the set of name/value entries read for it.
                HashMap hashMap = new HashMap();
                // Builds the row filter from the ids in l; for example, ids 4, 9 and 12 give
                // event_id IN (4,9,12).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i4 = 0; i4 < l.size(); i4++) {
                    sb.append(((com.google.android.datatransport.runtime.scheduling.persistence.b) l.get(i4)).a);
                    // Puts a comma only between ids, never after the last one.
                    if (i4 < l.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The columns come in the order event_id, name, value, which the getLong(0),
                // getString(1) and getString(2) reads below depend on.
                Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                while (true) {
                    try {
                        if (!query.moveToNext()) {
                            break;
                        }
                        long j = query.getLong(0);
                        Set set = (Set) hashMap.get(Long.valueOf(j));
                        // Creates the set on the first row seen for an id, so an event with
                        // several metadata rows collects all of them under one key.
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(Long.valueOf(j), set);
                        }
                        set.add(new com.google.android.datatransport.runtime.scheduling.persistence.g(query.getString(1), query.getString(2)));
                    } catch (Throwable th) {
                        // Closes the cursor before rethrowing, so a failed read does not leave it
                        // open; a normal exit closes it after the loop.
                        query.close();
                        throw th;
                    }
                }
                query.close();
                // Attach the loaded metadata to the matching events.
                ListIterator listIterator = l.listIterator();
                while (listIterator.hasNext()) {
                    com.google.android.datatransport.runtime.scheduling.persistence.b bVar = (com.google.android.datatransport.runtime.scheduling.persistence.b) listIterator.next();
                    // Events with no metadata rows keep their original object in the list.
                    if (!hashMap.containsKey(Long.valueOf(bVar.a))) {
                    } else {
                        // Each pair goes into the object from bVar.c.c() through b, and its c()
                        // result becomes the third value of a new event that keeps the id and
                        // bVar.b.
                        androidx.compose.runtime.internal.n c = bVar.c.c();
                        long j2 = bVar.a;
                        for (com.google.android.datatransport.runtime.scheduling.persistence.g gVar : (Set<com.google.android.datatransport.runtime.scheduling.persistence.g>) hashMap.get(Long.valueOf(j2))) {
                            c.b(gVar.a, gVar.b);
                        }
                        // The iterator's set swaps the current element in place, keeping the
                        // list's size and order and avoiding a ConcurrentModificationException
                        // during the walk.
                        listIterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.b(j2, bVar.b, c.c()));
                    }
                }
                return l;
        }
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.i iVar) {
        // Passes the executor held in target, the function held in payload and the completer to
        // WorkerKt.c, and returns its result unchanged.
        return WorkerKt.c((Executor) this.target, (kotlin.jvm.functions.a) this.payload, iVar);
    }

    @Override
    public void b(Object o, com.google.android.exoplayer2.util.FlagSet fVar) {
        com.google.android.exoplayer2.analytics.AnalyticsListener cVar = (com.google.android.exoplayer2.analytics.AnalyticsListener) o;
        // Wraps the given flag set, together with field e of the target, in an Events object for
        // the listener.
        com.google.android.exoplayer2.analytics.AnalyticsListener.Events bVar = new com.google.android.exoplayer2.analytics.AnalyticsListener.Events(fVar, ((s) this.target).e);
        // Delivers the events to the listener passed in, with the player stored as payload.
        cVar.onEvents((com.google.android.exoplayer2.Player) this.payload, bVar);
    }

    @Override
    public void c(File file) {
        com.facebook.appevents.ml.d dVar = (com.facebook.appevents.ml.d) this.target;
        // Both values are stored on the target before its pending runnable h runs, so that
        // runnable sees the new file and payload; if h is null, the values are just stored.
        dVar.g = (com.facebook.appevents.ml.b) this.payload;
        dVar.f = file;
        Runnable runnable = dVar.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public boolean d(MenuItem menuItem) {
        int i = MainActivity.NO_FLAGS;
        MainActivity mainActivity = (MainActivity) this.target;
        com.tordato.countryradios.databinding.CrActivityMainBinding cVar = mainActivity.binding;
        // The update bar is hidden (8, GONE) while the news tab is selected and shown (0, VISIBLE)
        // for any other tab.
        FrameLayout updateBottomThemeView = (FrameLayout) (cVar == null ? null : cVar).updateBottomThemeView;
        int i2 = 0;
        if (menuItem.getItemId() == R.id.tab_news) {
            i2 = 8;
        }
        updateBottomThemeView.setVisibility(i2);
        int itemId = menuItem.getItemId();
        // Each tab branch logs its own Clicked event. It adds FirstSessionAnyClick only while
        // sessionStats.getOtherSessionsCount() is at most 1.
        if (itemId == R.id.tab_nationals) {
            // Throws NullPointerException if getGamesApi() returns null; the result is otherwise
            // unused.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager = mainActivity.analytics;
            (analyticsManager == null ? null : analyticsManager).logEvent(ClickedNationals.INSTANCE);
            BaseApplication baseApplication = BaseApplication.instance;
            if (baseApplication == null) {
                baseApplication = null;
            }
            com.airbnb.lottie.network.d platformDelegate = baseApplication.sessionStats;
            // Example: an other-sessions count of 0 or 1 logs both ClickedNationals and
            // FirstSessionAnyClick; a count of 2 logs only ClickedNationals.
            if ((platformDelegate == null ? null : platformDelegate).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager2 = mainActivity.analytics;
                (analyticsManager2 != null ? analyticsManager2 : null).logEvent(new FirstSessionAnyClick(HomeOrNationalsWhere.INSTANCE));
            }
        } else if (itemId == R.id.tab_locals) {
            // Follows the nationals branch, with ClickedRegionals and RegionListWhere.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager3 = mainActivity.analytics;
            (analyticsManager3 == null ? null : analyticsManager3).logEvent(ClickedRegionals.INSTANCE);
            BaseApplication baseApplication2 = BaseApplication.instance;
            if (baseApplication2 == null) {
                baseApplication2 = null;
            }
            com.airbnb.lottie.network.d platformDelegate2 = baseApplication2.sessionStats;
            if ((platformDelegate2 == null ? null : platformDelegate2).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager4 = mainActivity.analytics;
                (analyticsManager4 != null ? analyticsManager4 : null).logEvent(new FirstSessionAnyClick(RegionListWhere.INSTANCE));
            }
        } else if (itemId == R.id.tab_podcasts) {
            // Follows the nationals branch, with ClickedPodcasts and PodcastsWhere.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager5 = mainActivity.analytics;
            (analyticsManager5 == null ? null : analyticsManager5).logEvent(ClickedPodcasts.INSTANCE);
            BaseApplication baseApplication3 = BaseApplication.instance;
            if (baseApplication3 == null) {
                baseApplication3 = null;
            }
            com.airbnb.lottie.network.d platformDelegate3 = baseApplication3.sessionStats;
            if ((platformDelegate3 == null ? null : platformDelegate3).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager6 = mainActivity.analytics;
                (analyticsManager6 != null ? analyticsManager6 : null).logEvent(new FirstSessionAnyClick(PodcastsWhere.INSTANCE));
            }
        } else if (itemId == R.id.tab_favorites) {
            // Follows the nationals branch, with ClickedFavorites and FavoritesWhere.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager7 = mainActivity.analytics;
            (analyticsManager7 == null ? null : analyticsManager7).logEvent(ClickedFavorites.INSTANCE);
            BaseApplication baseApplication4 = BaseApplication.instance;
            if (baseApplication4 == null) {
                baseApplication4 = null;
            }
            com.airbnb.lottie.network.d platformDelegate4 = baseApplication4.sessionStats;
            if ((platformDelegate4 == null ? null : platformDelegate4).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager8 = mainActivity.analytics;
                (analyticsManager8 != null ? analyticsManager8 : null).logEvent(new FirstSessionAnyClick(FavoritesWhere.INSTANCE));
            }
        } else if (itemId == R.id.tab_world) {
            // Follows the nationals branch, with ClickedWorld and WorldTabWhere.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager9 = mainActivity.analytics;
            (analyticsManager9 == null ? null : analyticsManager9).logEvent(ClickedWorld.INSTANCE);
            BaseApplication baseApplication5 = BaseApplication.instance;
            if (baseApplication5 == null) {
                baseApplication5 = null;
            }
            com.airbnb.lottie.network.d platformDelegate5 = baseApplication5.sessionStats;
            if ((platformDelegate5 == null ? null : platformDelegate5).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager10 = mainActivity.analytics;
                (analyticsManager10 != null ? analyticsManager10 : null).logEvent(new FirstSessionAnyClick(WorldTabWhere.INSTANCE));
            }
        } else if (itemId == R.id.tab_news) {
            // Follows the nationals branch, with ClickedNews and NewsWhere.
            mainActivity.getGamesApi().getClass();
            AnalyticsManager analyticsManager11 = mainActivity.analytics;
            (analyticsManager11 == null ? null : analyticsManager11).logEvent(ClickedNews.INSTANCE);
            BaseApplication baseApplication6 = BaseApplication.instance;
            if (baseApplication6 == null) {
                baseApplication6 = null;
            }
            com.airbnb.lottie.network.d platformDelegate6 = baseApplication6.sessionStats;
            if ((platformDelegate6 == null ? null : platformDelegate6).getOtherSessionsCount() <= 1) {
                AnalyticsManager analyticsManager12 = mainActivity.analytics;
                (analyticsManager12 != null ? analyticsManager12 : null).logEvent(new FirstSessionAnyClick(NewsWhere.INSTANCE));
            }
        }
        // The navigation step runs only after the analytics calls above, so tab events are logged
        // before the destination changes; any item id that matches no branch skips logging but
        // still reaches this step.
        androidx.navigation.NavController action = (androidx.navigation.NavController) this.payload;
        if (!androidx.media3.common.audio.c.D(menuItem, action)) {
            androidx.media3.common.audio.c.D(menuItem, action);
        }
        // Returns true for every item, whatever the navigation calls returned.
        return true;
    }

    /**
     * Runs nothing when the crash-shield set holds the codeless class; any Throwable raised inside
     * is handed to crashshield.a.a instead of propagating to the caller.
     */
    public void e() {
        String str = (String) this.payload;
        Set set = com.facebook.internal.instrument.crashshield.a.a_4;
        if (!set.contains(com.facebook.appevents.codeless.d.class)) {
            com.facebook.internal.o subscribe = (com.facebook.internal.o) this.target;
            try {
                // A null target counts as false, so nothing is scheduled for it.
                boolean subscribe2 = subscribe != null && subscribe.f;
                boolean subscribe3 = false;
                com.facebook.r sdkRef = com.facebook.r.a_4;
                com.facebook.G settingsRef = com.facebook.G.a_4;
                if (!set.contains(com.facebook.G.class)) {
                    try {
                        com.facebook.G.a_4.e();
                        // The second condition comes from G.g.a(), read after G.a_4.e(); if G is
                        // in the crash-shield set, it stays false.
                        subscribe3 = com.facebook.G.g.a();
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.G.class, th);
                    }
                }
                if (subscribe2 && subscribe3) {
                    com.facebook.appevents.codeless.d dVar = com.facebook.appevents.codeless.d.a_4;
                    if (!com.facebook.internal.instrument.crashshield.a.a_4.contains(dVar)) {
                        try {
                            // The static flag h is set before submitting, so the task built from
                            // the payload string goes to r.d()'s executor at most once while h
                            // stays true.
                            if (!com.facebook.appevents.codeless.d.h) {
                                com.facebook.appevents.codeless.d.h = true;
                                com.facebook.r.d().execute(new com.facebook.appevents.x(str, 1));
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a.a(dVar, th);
                        }
                    }
                }
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.codeless.d.class, th2);
            }
        }
    }

    @Override
    public Object execute() {
        // Kind 23 deletes events and every other kind runs the per-entry loop; both branches
        // return null.
        switch (this.kind) {
            case 23:
                com.google.android.datatransport.runtime.scheduling.persistence.h hVar = (com.google.android.datatransport.runtime.scheduling.persistence.h) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.g) this.target).c_3;
                hVar.getClass();
                Iterable iterable = (Iterable) this.payload;
                // An empty iterable skips the statement, so no DELETE is compiled with an empty id
                // list; the id list itself comes from h.v.
                if (iterable.iterator().hasNext()) {
                    hVar.h().compileStatement("DELETE FROM events WHERE _id in " + com.google.android.datatransport.runtime.scheduling.persistence.h.v(iterable)).execute();
                }
                return null;
            default:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.g gVar = (com.google.android.datatransport.runtime.scheduling.jobscheduling.g) this.target;
                gVar.getClass();
                // For each map entry, the string key, its integer value and the INVALID_PAYLOD
                // reason are passed to s on the store held in gVar.i.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    int intValue = ((Integer) entry.getValue()).intValue();
                    com.google.android.datatransport.runtime.firebase.transport.c cVar = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((com.google.android.datatransport.runtime.scheduling.persistence.h) gVar.i).s(intValue, cVar, key);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object o) {
        // Kinds 0 to 10 (there is no case 3) pass the event time and a typed payload to static
        // collector methods, and 26 and 27 call metadata and playback-parameter callbacks on an
        // ExoPlayer 2 listener. Any other kind, including 3, falls through to onCues, so a new
        // kind must get its own case.
        switch (this.kind) {
            case 0:
                c eventTime = (c) o;
                DefaultAnalyticsCollector.I((a) this.target, (androidx.media3.common.G) this.payload, eventTime);
                return;
            case 1:
                c eventTime2 = (c) o;
                DefaultAnalyticsCollector.a((a) this.target, (V) this.payload, eventTime2);
                return;
            case 2:
                c eventTime3 = (c) o;
                DefaultAnalyticsCollector.d0((a) this.target, (androidx.media3.common.H) this.payload, eventTime3);
                return;
            case 4:
                c eventTime4 = (c) o;
                DefaultAnalyticsCollector.h((a) this.target, (androidx.media3.common.c) this.payload, eventTime4);
                return;
            case 5:
                c eventTime5 = (c) o;
                DefaultAnalyticsCollector.E((a) this.target, (androidx.media3.common.E) this.payload, eventTime5);
                return;
            case 6:
                c eventTime6 = (c) o;
                DefaultAnalyticsCollector.v((a) this.target, (X) this.payload, eventTime6);
                return;
            case 7:
                c eventTime7 = (c) o;
                DefaultAnalyticsCollector.M((a) this.target, (List) this.payload, eventTime7);
                return;
            case 8:
                c eventTime8 = (c) o;
                DefaultAnalyticsCollector.w((a) this.target, (androidx.media3.common.h) this.payload, eventTime8);
                return;
            case 9:
                c eventTime9 = (c) o;
                DefaultAnalyticsCollector.o((a) this.target, (a0) this.payload, eventTime9);
                return;
            case 10:
                c eventTime10 = (c) o;
                DefaultAnalyticsCollector.l0((a) this.target, (androidx.media3.common.text.c) this.payload, eventTime10);
                return;
            case 26:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) o).onMediaMetadataChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.MediaMetadata) this.payload);
                return;
            case 27:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) o).onPlaybackParametersChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.PlaybackParameters) this.payload);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) o).onCues((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.text.CueGroup) this.payload);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Logs the error code and message before any state change.
        timber.log.d.a.c(androidx.core.content.c.g(formError.getErrorCode(), "Failed to update ConsentInfo: code=", "  message=", formError.getMessage()));
        ConsentManager consentManager2 = (ConsentManager) this.target;
        // Calls g(false, false) on the consent manager for every failure code.
        consentManager2.g(false, false);
        int errorCode = formError.getErrorCode();
        // Example: code 3 only logs and calls g, while code 2 or 4 also launches
        // ConsentDelayCoroutine with the activity held in payload.
        if (errorCode == 2 || errorCode == 4) {
            kotlinx.coroutines.F.D(e0.a, null, null, new ConsentDelayCoroutine(consentManager2, (Activity) this.payload), 3);
        }
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        // Forwards the status, with the stored config and listener, to Aps.b.
        Aps.b((ApsInitConfig) this.target, (ApsInitializationListener) this.payload, apsInitializationStatus);
    }

    @Override
    public void onInitializeSuccess() {
        // Forwards the stored ad object and payload string to AppLovinWaterfallAppOpenAd.a once
        // initialization succeeds.
        AppLovinWaterfallAppOpenAd.a((AppLovinWaterfallAppOpenAd) this.target, (String) this.payload);
    }

    @Override
    public Object run() {
        String str = (String) this.target;
        // The argument order is the reverse of the field order: the payload Context goes first and
        // the target String second.
        return Aps.c((Context) this.payload, str);
    }
}
