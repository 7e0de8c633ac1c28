/*
 * One class serves as many unrelated callbacks: each constructor records a kind number and a
 * payload object. Most methods cast payload to the single type they need, such as a ByteBuffer, a
 * CopyOnWriteArrayList of holders, a fragment or an Executor, so a method works only on an
 * instance built with a matching payload and otherwise throws ClassCastException. Among the
 * methods, only onItemAction, onItemClick, openReorderFavorites and toString branch on kind, and
 * the rest ignore it. The byte-reading methods a, q, h and skip share one buffer position, so each
 * read or skip moves where the next one starts.
 */
package com.smaato.sdk.core.remoteconfig.global;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.b0;
import androidx.appcompat.widget.e1;
import androidx.collection.r;
import androidx.compose.runtime.u1;
import androidx.compose.ui.input.pointer.k;
import androidx.compose.ui.platform.v;
import androidx.compose.ui.text.platform.l;
import androidx.concurrent.futures.p_2;
import androidx.core.provider.m;
import androidx.core.view.E;
import androidx.lifecycle.h0;
import androidx.media3.exoplayer.audio.n;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.navigation.NavController;

import com.android.volley.s;
import com.android.volley.t;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemWorldRadios;
import com.garlano.ituner.media.service2.PlaybackDispatchers;
import com.garlano.ituner.media.service2.PlaybackPresenter;
import com.garlano.ituner.media.service2.PlaybackUpdateCoroutine;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytunerlib.NavigationHelper;
import com.tordato.countryradios.CountryRadiosApplication;
import com.tordato.countryradios.screens.favoritesrecents.DeleteFavoriteSnackbarCoroutineKt;
import com.tordato.countryradios.screens.favoritesrecents.FavoritesFragment;
import com.tordato.countryradios.screens.home.tabitem.TabItemListener;
import com.tordato.countryradios.screens.main.MainViewModel;
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.tordato.radios.arabic.R;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.cellrebel.sdk.youtube.player.listeners.OnVideoServingUrlInterceptedListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;


import kotlinx.coroutines.F;

/**
 * Shared implementation of several small callbacks; {@code kind} selects the behaviour
 * and {@code payload} holds the object it works on.
 */
public class e implements e1, b0, DashSegmentIndex, androidx.media3.exoplayer.text.d, t, OnSuccessListener, TabItemListener, com.bumptech.glide.load.resource.bitmap.g, OnVideoServingUrlInterceptedListener, com.google.android.exoplayer2.source.hls.i {
    /**
     * Three constructors fix this value themselves (6, 14 and 21), and the others take it from the
     * caller. Only the four methods that switch on it read it afterwards.
     */
    public final int kind;
    /**
     * Not final, and left null by the (int, boolean) constructor. Its runtime type depends on
     * which constructor built the instance.
     */
    public Object payload;

    public e(Object payload, int variant) {
        kind = variant;
        this.payload = payload;
    }

    public e(int variant, boolean flag) {
        kind = variant;
    }

    public e(Handler handler) {
        kind = 14;
        this.payload = new androidx.core.os.d(handler, 2);
    }

    public e(View view) {
        kind = 6;
        // On API 30 and above the payload is an E holding the view, and below that it is a
        // firebase platforminfo c built from the view. Code reading payload therefore sees a
        // different type depending on the device.
        if (Build.VERSION.SDK_INT >= 30) {
            E impl = new E(view);
            impl.c = view;
            this.payload = impl;
        } else {
            this.payload = new com.google.firebase.platforminfo.c(view);
        }
    }

    public e(int variant) {
        kind = variant;
        // Variants 7, 10, 23 and 27 each get their own fresh container: 7 a counter starting at 0,
        // and 27 the list that dispatchBandwidthSample and removeListener walk. Any other variant,
        // such as 19, gets an empty r of the kind convertPointerInput keeps pointer records in.
        switch (variant) {
            case 7:
                this.payload = new AtomicInteger(0);
                return;
            case 10:
                this.payload = new com.google.firebase.heartbeatinfo.e();
                return;
            case 23:
                this.payload = new ConcurrentHashMap();
                return;
            case 27:
                this.payload = new CopyOnWriteArrayList();
                return;
            default:
                this.payload = new r(null);
                return;
        }
    }

    public e(ByteBuffer byteBuffer) {
        kind = 21;
        this.payload = byteBuffer;
        // order() changes the buffer object passed in, which the caller still holds. h() does not
        // rely on it, because it assembles its two bytes itself.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int a(int i, byte[] bArr) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Copies at most i bytes to the start of bArr and returns how many were copied: with i =
        // 10 and 4 bytes left, it copies 4 and returns 4. An exhausted buffer and i = 0 both
        // return -1 rather than 0.
        int min = Math.min(i, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    /**
     * b, c and d accept their arguments and do nothing.
     */
    @Override
    public void b(int i) {
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void d(int i, float f) {
    }

    public void dispatchBandwidthSample(int elapsed, long bytes, long estimate) {
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.payload;
        // A CopyOnWriteArrayList iterator walks a snapshot, so concurrent adds or removes never
        // throw here. The c flag, which removeListener sets before removing, is what skips a
        // holder removed after the snapshot was taken.
        Iterator it = copyOnWriteArrayList.iterator();
        while (true) {
            while (it.hasNext()) {
                com.google.android.exoplayer2.upstream.d holder = (com.google.android.exoplayer2.upstream.d) it.next();
                // Holders that were already removed are skipped.
                if (holder.c) {
                    continue;
                }
                Handler handler = holder.a;
                // Each sample is posted to the holder's own Handler rather than delivered inline,
                // so it reaches the holder on that handler's thread.
                n sampleEvent = new n(holder, elapsed, bytes, estimate, 3);
                handler.post(sampleEvent);
            }
            return;
        }
    }

    @Override
    public void openReorderFavorites() {
        // Only kind 19 has a fragment payload to navigate from, so every other kind ignores the
        // call.
        switch (kind) {
            case 19:
                NavController navController = NavigationHelper.findNavController((FavoritesFragment) this.payload);
                navController.getClass();
                // The navigation arguments are built from an empty Pair array, so nothing is
                // passed to the reorder destination.
                navController.navigate(R.id.action_global_to_reorder_favorites, io.bidmachine.util.conversion.a.l(Arrays.copyOf(new kotlin.Pair[0], 0)), null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemAction(MediaEntity mediaEntity) {
        switch (kind) {
            case 19:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.payload;
                // F.D receives a lambda that calls deleteFavoriteSnackbar with the fragment, the
                // entity, this instance and the continuation. The scope passed to F.D is obtained
                // from the fragment through h0.e.
                F.D(h0.e(favoritesFragment), null, null, (scope, continuation) -> DeleteFavoriteSnackbarCoroutineKt.deleteFavoriteSnackbar(favoritesFragment, mediaEntity, this, continuation), 3);
                return;
            default:
                // Any kind other than 19 treats payload as a WorldPlayablesFilterListFragment and
                // mediaEntity as a Radio, so a non-Radio entity makes the cast throw.
                FavoriteUseCase favoriteUseCase = new FavoriteUseCase(new com.garlano.ituner.repositories.DatabaseProvider(), ((WorldPlayablesFilterListFragment) this.payload).getAnalyticsManager());
                Radio radio = (Radio) mediaEntity;
                // The favorite-added analytics event is logged only when toggleFavorite returns
                // true.
                if (favoriteUseCase.toggleFavorite(radio)) {
                    CountryRadiosApplication countryRadiosApplication = CountryRadiosApplication.instance;
                    (countryRadiosApplication == null ? null : countryRadiosApplication).getFacebookAnalytics().logFavoriteAdded();
                }
                return;
        }
    }

    /**
     * Together these methods describe exactly one segment, numbered 0 and starting at time 0. Its
     * duration is whatever getDurationUs receives as its second argument, and its URL is the
     * RangedUri payload, whatever segment number is asked for.
     */
    @Override
    public long getAvailableSegmentCount(long j, long j2) {
        return 1L;
    }

    @Override
    public long getDurationUs(long j, long j2) {
        return j2;
    }

    @Override
    public long getFirstAvailableSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public long getSegmentCount(long j) {
        return 1L;
    }

    @Override
    public long getSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public androidx.media3.exoplayer.dash.manifest.RangedUri getSegmentUrl(long j) {
        return (androidx.media3.exoplayer.dash.manifest.RangedUri) this.payload;
    }

    @Override
    public long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public int h() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Java evaluates the left q() first, so the first byte becomes the high one: bytes 0x12
        // then 0x34 give 0x1234, which is 4660. With only one byte left, that byte is consumed
        // before the second q() throws.
        return (q() << 8) | q();
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Hands the task result, unchanged, to the Kotlin function held in payload.
     */
    @Override
    public void onSuccess(Object obj) {
        ((kotlin.jvm.functions.l) this.payload).invoke(obj);
    }

    public void deliverResponse(com.android.volley.l request, s response, p_2 callback) {
        // The request is marked delivered and tagged on the calling thread before the response
        // runnable is queued on the Executor in payload. The marks are therefore in place whenever
        // that runnable runs.
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) this.payload).execute(new m(request, response, callback, 1));
    }

    /**
     * Pairs each pointer's current data with the record kept for the same id from the previous
     * call. Those records live in the r payload across calls, and the result wraps the new r
     * together with the original event.
     */
    public com.bumptech.glide.manager.p_2 convertPointerInput(androidx.compose.ui.input.pointer.PointerInputEvent pointerInputEvent, v position) {
        ArrayList changes = (ArrayList) pointerInputEvent.getPointers();
        r previousStates = (r) this.payload;
        r res = new r(changes.size());
        int count = changes.size();
        for (int index = 0; index < count; index++) {
            androidx.compose.ui.input.pointer.m change = (androidx.compose.ui.input.pointer.m) changes.get(index);
            androidx.compose.ui.input.pointer.l previous = (androidx.compose.ui.input.pointer.l) previousStates.b(change.a);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no record, such as a new touch, reports its current uptime and
            // position as its previous ones, and counts as not having been down before.
            if (previous == null) {
                previousUptime = change.b_4;
                previousPosition = change.d;
                previousDown = false;
            } else {
                // A recorded position goes through position.A before use, while the no-record
                // branch uses change.d as it is.
                previousPosition = position.A(previous.b);
                previousUptime = previous.a;
                previousDown = previous.c;
            }
            res.g(change.a, new k(change.a, change.b_4, change.d, change.e, change.f_3, previousUptime, previousPosition, previousDown, change.g, change.i, change.j, change.k));
            // A record is kept only while the pointer is down and is dropped once it is up, so
            // ended pointers do not pile up and a reused id starts fresh. For example, a pointer
            // pressed at uptime 100 gives the next event a previous uptime of 100, and after
            // release it has no record.
            boolean down = change.e;
            if (down) {
                previousStates.g(change.a, new androidx.compose.ui.input.pointer.l(change.b_4, change.c, down));
            } else {
                previousStates.h(change.a);
            }
        }
        return new com.bumptech.glide.manager.p_2(res, pointerInputEvent);
    }

    @Override
    public short q() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Masking with 255 returns the byte as unsigned, so 0xFF reads as 255 rather than -1. An
        // empty buffer throws EndOfFileException instead of returning a sentinel.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public long skip(long currentPosition) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Advances by the smaller of the request and what remains, and returns that count: with 3
        // bytes left, a request of 10 moves 3 and returns 3.
        int min = (int) Math.min(byteBuffer.remaining(), currentPosition);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public String toString() {
        // Only kind 12, whose payload is a ComponentName, gets a custom string built from its
        // short flattened name. Every other kind falls back to Object.toString().
        switch (kind) {
            default:
                return super.toString();
            case 12:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.payload).flattenToShortString() + " }";
        }
    }

    private final void clearNothing() {
    }

    public void removeListener(com.google.android.exoplayer2.analytics.s analyticsListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.payload;
        Iterator it = copyOnWriteArrayList.iterator();
        while (true) {
            while (it.hasNext()) {
                com.google.android.exoplayer2.upstream.d holder = (com.google.android.exoplayer2.upstream.d) it.next();
                // Matching is by identity, and every holder for that listener is removed, not just
                // the first. Setting c before removal lets a dispatch already walking an older
                // snapshot skip the holder.
                if (holder.b == analyticsListener) {
                    holder.c = true;
                    copyOnWriteArrayList.remove(holder);
                }
            }
            return;
        }
    }

    @Override
    public void onItemClick(MediaEntity mediaEntity) {
        switch (kind) {
            case 19:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.payload;
                // Kind 19 only forwards the entity to the main view model, tagged "FAVORITES", and
                // starts no playback itself.
                favoritesFragment.getMainViewModel().postPodcastMessage(mediaEntity, "FAVORITES");
                return;
            default:
                Radio radio = (Radio) mediaEntity;
                WorldPlayablesFilterListFragment worldPlayablesFilterListFragment = (WorldPlayablesFilterListFragment) this.payload;
                BaseApplication baseApplication = BaseApplication.instance;
                com.airbnb.lottie.network.d sessionStats = (baseApplication == null ? null : baseApplication).sessionStats;
                if (sessionStats == null) {
                    sessionStats = null;
                }
                // The first-click event is logged only while getOtherSessionsCount() is at most 1 and isFirstClickComplete() is false.
                if (sessionStats.getOtherSessionsCount() <= 1 && !sessionStats.isFirstClickComplete()) {
                    sessionStats.setFirstClickComplete();
                    worldPlayablesFilterListFragment.getAnalyticsManager().logEvent(FirstClickPlayItemWorldRadios.INSTANCE);
                }
                com.google.firebase.crashlytics.internal.persistence.c sessionHelper = worldPlayablesFilterListFragment.sessionHelper;
                android.support.v4.media.session.MediaControllerCompat mediaController = (android.support.v4.media.session.MediaControllerCompat) (sessionHelper != null ? sessionHelper : null).c_3;
                // Playback starts only when the session helper holds a media controller. Without
                // one, the click affects only the first-click bookkeeping above.
                if (mediaController != null) {
                    Bundle bundle = new Bundle(1);
                    // The statistics extra carries the fragment's genre and country ids, so genre
                    // 3 and country 7 give "WORLD:genre=3|country=7".
                    bundle.putString("tordato.STATISTICS", String.format("WORLD:genre=%s|country=%s", Arrays.copyOf(new Object[]{worldPlayablesFilterListFragment.getGenreId(), worldPlayablesFilterListFragment.getCountryId()}, 2)));
                    mediaController.getTransportControls().playFromMediaId(radio.getMediaID(), bundle);
                    kotlin.math.a.s(true);
                    return;
                }
                return;
        }
    }

    public coil.disk.h openSnapshot() throws IOException {
        androidx.compose.runtime.b0 editor = (androidx.compose.runtime.b0) this.payload;
        coil.disk.f diskCache = (coil.disk.f) editor.e_3;
        coil.disk.c snapshot;
        // Holding the cache's lock keeps editor.k(true) and the lookup by the editor's key
        // together, so no other code synchronized on the cache runs between them.
        synchronized (diskCache) {
            editor.k(true);
            snapshot = diskCache.c(((coil.disk.b) editor.c).a);
        }
        // A key with no entry yields null rather than an empty wrapper.
        if (snapshot == null) {
            return null;
        }
        return new coil.disk.h(snapshot);
    }

    public u1 createState() {
        androidx.emoji2.text.i emojiCompat = androidx.emoji2.text.i.a();
        // When emojiCompat.b() returns 1, a fixed state is returned and no callback is registered.
        // Otherwise the state starts as false, and an h callback holding that state and this
        // instance is registered with emojiCompat.
        if (emojiCompat.b() == 1) {
            return new l(true, 0);
        }
        androidx.compose.runtime.h0 state = androidx.compose.runtime.l.w(Boolean.FALSE);
        emojiCompat.g(new androidx.compose.ui.text.platform.h(state, this));
        return state;
    }

    public void updatePlayback(boolean first, boolean second) {
        PlaybackPresenter playbackPresenter = (PlaybackPresenter) this.payload;
        // The presenter goes to F.D as the first argument along with the background dispatcher,
        // and both flags pass unchanged into the PlaybackUpdateCoroutine.
        F.D(playbackPresenter, PlaybackDispatchers.background, null, new PlaybackUpdateCoroutine(playbackPresenter, first, second, null), 2);
    }
}
