/*
 * One final class adapts a single object to many different callback and listener interfaces, with
 * `kind` choosing the role and `delegate` holding the object that each method casts and forwards
 * to. The main paths are these: `parseStream` picks a zip, gzip or JSON Lottie parse and may stage
 * the bytes in a temp cache file. `getEventBuffer`, `addEvents` and `getEventCount` keep a map of
 * per-key event buffers under one lock. The player callbacks sample player state and launch
 * coroutines on the presenter. The remaining methods forward WebView provider, content-info,
 * Glide, billing, OkHttp, media router and HLS calls. Every method assumes the instance was built
 * for its role; a delegate of another type fails the cast with ClassCastException.
 */
package com.airbnb.lottie.network;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Region;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.k0;
import androidx.compose.animation.core.p_2;
import androidx.core.view.g;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.dash.o;
import androidx.media3.exoplayer.rtsp.z;
import androidx.media3.exoplayer.source.e0;
import androidx.media3.exoplayer.source.f0;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.upstream.r;
import androidx.media3.exoplayer.upstream.u;
import androidx.mediarouter.media.B;
import androidx.mediarouter.media.l;
import androidx.mediarouter.media.y;
import androidx.webkit.internal.s;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.garlano.android.fragment.TaggedDispatcher;
import com.garlano.coreprovider.billing.PlayBillingManager;
import com.garlano.coreprovider.billing.QueryInventoryCoroutine;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.events.PodcastPlaySuccess;
import com.garlano.ituner.managers.analytics.events.RadioPlaySuccess;
import com.garlano.ituner.media.player.PlayerSwitcher;
import com.garlano.ituner.media.service2.BufferingChangedCoroutine;
import com.garlano.ituner.media.service2.CompletionCoroutine;
import com.garlano.ituner.media.service2.PlayPauseChangedCoroutine;
import com.garlano.ituner.media.service2.PlaybackDispatchers;
import com.garlano.ituner.media.service2.PlaybackPresenter;
import com.garlano.ituner.media.service2.PreparedCoroutine;
import com.garlano.ituner.media.service2.PreparedProgressCoroutine;
import com.garlano.ituner.media.service2.ProgressUpdateCoroutine;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytunerlib.errors.filter.ErrorFilter;
import com.garlano.mytunerlib.model.CallbackDispatcher;
import com.garlano.mytunerlib.model.config.ScanConfig;
import com.tordato.countryradios.screens.home.nearme.NearMeFragment;
import com.tordato.countryradios.screens.home.nearme.NearMeUserContentCoroutine;
import com.tordato.countryradios.screens.home.nearme.NearMeViewModel;
import com.tordato.countryradios.screens.home.tabitem.TabItemListener;
import com.tordato.countryradios.screens.main.MainViewModel;
import com.tordato.radios.arabic.R;
import com.bumptech.glide.load.engine.m;
import com.bumptech.glide.load.engine.q;
import com.bumptech.glide.load.model.C;
import com.bumptech.glide.util.n;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.cellrebel.sdk.utils.location.LocationCallback;
import com.facebook.appevents.w;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import io.bidmachine.c0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.greenrobot.eventbus.f;
import org.slf4j.helpers.h;

/**
 * One instance serves one role only. The constructor chosen and the `kind` it records decide which
 * group of the methods below may be called, because each method casts `delegate` to a single fixed
 * type.
 */
public final class d implements k0, p_2, androidx.core.view.d, o, e0, androidx.media3.exoplayer.upstream.o, s, BillingClientStateListener, Callback, ErrorFilter, TabItemListener, com.bumptech.glide.util.pool.a, com.bumptech.glide.load.model.s, LocationCallback, BiddingTokenCallback {
    /**
     * Only the constructor, `onPrepared` and `w` branch on this value. The other methods ignore it
     * and depend on the caller having built the matching kind.
     */
    public final int kind;
    /**
     * Public and mutable, so callers may replace it after construction. Its runtime type must
     * match whatever the method being called casts it to.
     */
    public Object delegate;

    /**
     * Only kinds 5, 24, 25, 26 and 28 build their own delegate; any other kind leaves it null
     * until set from outside. Kind 28 creates the map used by the event-buffer methods, 26 the
     * deque that `release` offers to, and 24 and 25 the objects `w` wraps.
     */
    public d(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.delegate = new Region();
                return;
            case 24:
                this.delegate = new C(7);
                return;
            case 25:
                this.delegate = new f(24);
                return;
            case 26:
                char[] chars = n.a;
                this.delegate = new ArrayDeque(0);
                return;
            case 28:
                this.delegate = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 keeps the network cache that `parseStream` writes temporary files into and later
     * renames.
     */
    public d(NetworkCache networkCache, com.google.firebase.heartbeatinfo.e fetcher) {
        this.kind = 0;
        this.delegate = networkCache;
    }

    /**
     * Kind 6 stores the result of `a.e(clipData, i)`. The methods `a`, `b`, `setExtras` and
     * `build` later cast it to `ContentInfo.Builder`.
     */
    public d(ClipData clipData, int i) {
        this.kind = 6;
        this.delegate = androidx.compose.ui.contentcapture.a.e(clipData, i);
    }

    /**
     * General form: the caller supplies both the role number and a delegate of the matching type,
     * and nothing here checks that they agree.
     */
    public d(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Two cases are handled. If the controller is `router.z` and a descriptor is present, a new
     * route is built from provider `router.y_2` and the descriptor id, then handed to `router.j`
     * with reason 3. If the controller is `router.e`, the descriptor (when present) updates
     * `router.d` and the route list goes to its group. Any other controller is ignored.
     */
    public void onRouteControllerChanged(androidx.mediarouter.media.p_2 controller, l descriptor, ArrayList routes) {
        androidx.mediarouter.media.d router = (androidx.mediarouter.media.d) this.delegate;
        if (controller == router.z && descriptor != null) {
            B provider = router.y_2.a;
            String descriptorId = descriptor.d();
            String uniqueId = router.b(provider, descriptorId);
            // The unique id comes from `router.b`, which combines the provider and the descriptor
            // id, so the route is keyed the same way as others from that provider.
            androidx.mediarouter.media.C route = new y(provider, descriptorId, uniqueId);
            route.i(descriptor);
            if (router.d != route) {
                router.j(router, route, router.z, 3, true, router.y_2, routes);
                // Both fields are cleared after the hand-off, so a later call with the same
                // controller no longer matches the first branch.
                router.y_2 = null;
                router.z = null;
                return;
            }
        } else if (controller == router.e) {
            if (descriptor != null) {
                router.p(router.d, descriptor);
            }
            // The group is looked up even when the descriptor is null, so the route list still
            // reaches an existing group in that case.
            y group = router.d.a();
            if (group != null) {
                group.p(routes);
            }
        }
    }

    /**
     * Does nothing when the switcher has no remote source. Otherwise it reads position, duration
     * and playing state from the presenter's player and launches a progress update on the main
     * dispatcher.
     */
    public void onProgressChanged() {
        com.google.firebase.platforminfo.c remoteSource = ((PlayerSwitcher) this.delegate).remoteSource;
        if (remoteSource != null) {
            PlaybackPresenter playbackPresenter = (PlaybackPresenter) remoteSource.a_4;
            long currentPosition = playbackPresenter.mediaPlayer.getCurrentPosition();
            PlayerSwitcher playerSwitcher = playbackPresenter.mediaPlayer;
            long duration = playerSwitcher.getDuration();
            boolean isPlaying = playerSwitcher.isPlaying();
            // The playing flag is mapped to a state code: playing gives 4 and paused or stopped
            // gives 5. The flag is also passed on by itself.
            int state = isPlaying ? 4 : 5;
            boolean isFavorite = playbackPresenter.isFavorite(playbackPresenter.currentPlayable);
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = PlaybackDispatchers.mainDispatcher;
            PlaybackPresenter scope = (PlaybackPresenter) remoteSource.a_4;
            F.D(scope, mainDispatcher, null, new ProgressUpdateCoroutine(scope, state, currentPosition, isFavorite, duration, isPlaying, null), 2);
        }
    }

    /**
     * Clears `b` and `c` before pooling, so a pooled parser does not keep its previous data
     * reachable. The method is synchronized because `ArrayDeque` is not thread-safe and several
     * threads may return parsers at once.
     */
    public synchronized void release(com.bumptech.glide.gifdecoder.c parser) {
        parser.b = null;
        parser.c = null;
        ((ArrayDeque) this.delegate).offer(parser);
    }

    /**
     * `arg1` is always 2 and the bundle travels as the message data. A `RemoteException` from
     * `Messenger.send` is thrown on to the caller, for example to `notifyChildrenChanged`.
     */
    public void sendMessage(int what, Bundle bundle) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        message.setData(bundle);
        ((Messenger) this.delegate).send(message);
    }

    /**
     * Builds a fresh `q` every time the pool runs empty. It takes the four executors, the two
     * factories and the tracker from the holder in `delegate`, passed in that positional order.
     */
    @Override // com.bumptech.glide.util.pool.a
    public Object create() {
        Object engineState = q.w;
        com.google.firebase.crashlytics.internal.persistence.c factories = (com.google.firebase.crashlytics.internal.persistence.c) this.delegate;
        com.bumptech.glide.load.engine.executor.e firstExecutor = (com.bumptech.glide.load.engine.executor.e) factories.a_4;
        m firstFactory = (m) factories.e_3;
        m secondFactory = (m) factories.f_3;
        com.bumptech.glide.load.engine.executor.e secondExecutor = (com.bumptech.glide.load.engine.executor.e) factories.b;
        com.bumptech.glide.load.engine.executor.e thirdExecutor = (com.bumptech.glide.load.engine.executor.e) factories.c_3;
        com.bumptech.glide.load.engine.executor.e fourthExecutor = (com.bumptech.glide.load.engine.executor.e) factories.d_3;
        com.garlano.ituner.media.service2.dependencies.unavailable.ResourceTracker resourceTracker = (com.garlano.ituner.media.service2.dependencies.unavailable.ResourceTracker) factories.g_3;
        return new q(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, firstFactory, secondFactory, resourceTracker);
    }

    /**
     * Forwards the URI to the content-info builder held by a kind 6 instance.
     */
    @Override // androidx.core.view.d
    public final void a(Uri uri) {
        androidx.compose.ui.contentcapture.a.w((ContentInfo.Builder) this.delegate, uri);
    }

    @Override // androidx.core.view.d
    public final void b(int i) {
        // Forwards the int to the same builder through `a.v`.
        androidx.compose.ui.contentcapture.a.v((ContentInfo.Builder) this.delegate, i);
    }

    @Override // androidx.core.view.d
    public final g build() {
        // `ContentInfo.Builder.build()` produces the platform object, which is wrapped in
        // `TaggedDispatcher` and then in `g` for the caller.
        return new g(new TaggedDispatcher(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override // androidx.webkit.internal.s
    public final String[] c() {
        // Returns the feature list reported by the provider factory unchanged.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Replays persisted events into the live buffers, one entry of (key, event list) at a time. It
     * does nothing if the crash-shield set already contains the persisted object, or if reading
     * its map throws; that throwable is reported to the crash shield. Events for a key whose
     * buffer cannot be created are dropped.
     */
    public synchronized void addEvents(com.facebook.appevents.v persistedEvents) {
        boolean crashing = com.facebook.internal.instrument.crashshield.a.a_4.contains(persistedEvents);
        Set entries = null;
        if (!crashing) {
            try {
                entries = persistedEvents.a_4.entrySet();
            } catch (Throwable t) {
                com.facebook.internal.instrument.crashshield.a.a(persistedEvents, t);
            }
        }
        if (entries == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            // `getEventBuffer` is synchronized on the same object, so this nested call re-enters
            // the lock held here.
            w eventBuffer = getEventBuffer((com.facebook.appevents.b) entry.getKey());
            if (eventBuffer != null) {
                for (com.facebook.appevents.e event : (List<com.facebook.appevents.e>) entry.getValue()) {
                    eventBuffer.a(event);
                }
            }
        }
    }

    /**
     * The factory returns a raw `InvocationHandler`. `util.a.f` is given that handler along with
     * the interface class, and its result is cast to the typed interface.
     */
    @Override // androidx.webkit.internal.s
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        InvocationHandler createWebView;
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        createWebView = webViewProviderFactoryBoundaryInterface.createWebView(webView);
        return (WebViewProviderBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(WebViewProviderBoundaryInterface.class, createWebView);
    }

    /**
     * Returns `u.e` for every load error, whatever the error, elapsed time or error count.
     */
    @Override // androidx.media3.exoplayer.upstream.o
    public final androidx.media3.exoplayer.upstream.p_2 e(androidx.media3.exoplayer.upstream.r loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        if (!((z) this.delegate).f) {
            androidx.media3.exoplayer.hls.playlist.d listener = (androidx.media3.exoplayer.hls.playlist.d) ((z) this.delegate).a;
        }
        return u.e;
    }

    @Override
    public final void f() {
    }

    /**
     * The item must be a `Radio`; any other `MediaEntity` throws ClassCastException. The coroutine
     * runs in the scope that `h0.g` gives for the fragment's view model.
     */
    @Override // com.tordato.countryradios.screens.home.tabitem.TabItemListener
    public final void onItemAction(MediaEntity mediaEntity) {
        Radio radio = (Radio) mediaEntity;
        NearMeViewModel nearMeViewModel = ((NearMeFragment) this.delegate).getViewModel();
        F.D(androidx.lifecycle.h0.g(nearMeViewModel), null, null, new NearMeUserContentCoroutine(nearMeViewModel, radio, null), 3);
    }

    /**
     * The index is ignored, so every position returns the same delegate object.
     */
    @Override // androidx.compose.animation.core.p_2
    public final androidx.compose.animation.core.w get(int i) {
        return (androidx.compose.animation.core.w) this.delegate;
    }

    /**
     * Hands the collected token straight to the mediation callbacks as a success; this method
     * reports no failure path.
     */
    @Override // com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
    public final void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) this.delegate).onSuccess(token);
    }

    /**
     * Same wrapping as `createWebView`, applied to the profile-store handler.
     */
    @Override // androidx.webkit.internal.s
    public final ProfileStoreBoundaryInterface getProfileStore() {
        InvocationHandler profileStore;
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        profileStore = webViewProviderFactoryBoundaryInterface.getProfileStore();
        return (ProfileStoreBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(ProfileStoreBoundaryInterface.class, profileStore);
    }

    /**
     * Same wrapping, applied to the statics handler.
     */
    @Override // androidx.webkit.internal.s
    public final StaticsBoundaryInterface getStatics() {
        InvocationHandler statics;
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        statics = webViewProviderFactoryBoundaryInterface.getStatics();
        return (StaticsBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(StaticsBoundaryInterface.class, statics);
    }

    /**
     * Same wrapping, applied to the converter handler.
     */
    @Override // androidx.webkit.internal.s
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        InvocationHandler webkitToCompatConverter;
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        webkitToCompatConverter = webViewProviderFactoryBoundaryInterface.getWebkitToCompatConverter();
        return (WebkitToCompatConverterBoundaryInterface) org.chromium.support_lib_boundary.util.a.f(WebkitToCompatConverterBoundaryInterface.class, webkitToCompatConverter);
    }

    /**
     * Passes the application, the first-click key and `true` to `h.F`. `isFirstClickComplete`
     * reads the same key through `h.m`, with `false` as the fallback.
     */
    public final void setFirstClickComplete() {
        h.F((BaseApplication) this.delegate, R.string.first_session_first_click_complete, true);
    }

    /**
     * The entity is cast to `Radio` and played through the main view model, tagged with the tab it
     * came from.
     */
    @Override // com.tordato.countryradios.screens.home.tabitem.TabItemListener
    public final void onItemClick(MediaEntity mediaEntity) {
        Radio radio = (Radio) mediaEntity;
        // With the single argument "NEAR_ME", the pattern "HOMETAB:%s" gives "HOMETAB:NEAR_ME".
        String source = String.format("HOMETAB:%s", Arrays.copyOf(new Object[]{"NEAR_ME"}, 1));
        ((MainViewModel) ((NearMeFragment) this.delegate).mainViewModel.getValue()).playRadio(radio, source);
    }

    /**
     * `str` is the address, which also serves as the cache key; `str2` is the content type and
     * `str3` decides whether to cache. The format is chosen in this order: zip first, then gzip,
     * and JSON for anything else. When `str3` is non-null, the stream is first written to a temp
     * cache file and parsed back from that file with `str` as the cache key. Otherwise the stream
     * is parsed directly with a null key.
     */
    public final com.airbnb.lottie.LottieResult parseStream(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        FileExtension cacheFormat;
        com.airbnb.lottie.LottieResult result;
        File file;
        // A missing content type falls through both checks below and is handled as JSON.
        if (str2 == null) {
            str2 = "application/json";
        }
        boolean isZip = str2.contains("application/zip");
        NetworkCache networkCache = (NetworkCache) this.delegate;
        // The query string is stripped before the suffix test. For example, "anim.lottie?v=2"
        // splits to "anim.lottie" and is treated as zip even when the content type is plain JSON.
        if (!isZip && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
            // Gzip is chosen by content type, or by a path ending in ".tgs" after the query string
            // is removed.
            if (!str2.contains("application/gzip") && !str2.contains("application/x-gzip") && !str.split("\\?")[0].endsWith(".tgs")) {
                com.airbnb.lottie.utils.Logger.debug("Received json response.");
                cacheFormat = FileExtension.JSON;
                if (str3 != null) {
                    // The temp file takes over the whole input stream. Parsing then reads only
                    // from the file, so `inputStream` is not read again.
                    file = networkCache.writeTempCacheFile(str, inputStream, cacheFormat);
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), str);
                } else {
                    // A null cache key means the parsed composition is not tied to any address.
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
                }
            } else {
                com.airbnb.lottie.utils.Logger.debug("Handling gzip response.");
                cacheFormat = FileExtension.GZIP;
                if (str3 != null) {
                    file = networkCache.writeTempCacheFile(str, inputStream, cacheFormat);
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(file)), str);
                } else {
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            com.airbnb.lottie.utils.Logger.debug("Handling zip response.");
            cacheFormat = FileExtension.ZIP;
            if (str3 != null) {
                file = networkCache.writeTempCacheFile(str, inputStream, cacheFormat);
                result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(file)), str);
            } else {
                result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
            }
        }
        // A null value means parsing failed; in that case `renameTempFile` is not called.
        if (str3 != null && result.getValue() != null) {
            // Move the temporary cache file to its final name once parsing succeeded. A failed
            // rename is only logged by the cache. The parsed result is still returned, so the
            // caller cannot tell whether the cache file was finalised.
            networkCache.renameTempFile(str, cacheFormat);
        }
        return result;
    }

    /**
     * Sums the sizes of every buffer's `c`, locking each buffer while its size is read. A buffer
     * in the crash-shield set, or one whose read throws, counts as 0. For example, buffers holding
     * 3 and 5 events, plus one shielded buffer, give 8.
     */
    public synchronized int getEventCount() {
        int count = 0;
        for (w eventBuffer : (Collection<w>) ((HashMap) this.delegate).values()) {
            int size;
            synchronized (eventBuffer) {
                if (com.facebook.internal.instrument.crashshield.a.a_4.contains(eventBuffer)) {
                    size = 0;
                } else {
                    try {
                        size = eventBuffer.c.size();
                    } catch (Throwable t) {
                        com.facebook.internal.instrument.crashshield.a.a(eventBuffer, t);
                        size = 0;
                    }
                }
            }
            count += size;
        }
        return count;
    }

    /**
     * Only logs; no reconnect is attempted here.
     */
    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        timber.log.d.a.l("Billing service DISCONNECTED.");
    }

    /**
     * Response code 0 counts as success. The inventory query is launched only when the manager
     * already has a coroutine scope; otherwise setup succeeds without a query. Any other code is
     * logged together with the billing debug message.
     */
    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0) {
            timber.log.d.a.a("Billing setup SUCCESS. Querying inventory...");
            PlayBillingManager billingManager = (PlayBillingManager) this.delegate;
            kotlinx.coroutines.CoroutineScope scope = billingManager.getCoroutineScope();
            if (scope != null) {
                F.D(scope, Q.a, null, new QueryInventoryCoroutine(billingManager, null), 2);
            }
            return;
        }
        timber.log.d.a.c(androidx.core.content.c.g(result.getResponseCode(), "Billing setup FAILED (responseCode=",
                "): ", result.getDebugMessage()));
    }

    /**
     * Does nothing when the continuation is cancelled. Otherwise the continuation is resumed with
     * the IOException as a failure.
     */
    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.delegate;
        if (continuation.isCancelled()) {
            return;
        }
        continuation.resumeWith(kotlin.ResultKt.createFailure(e));
    }

    /**
     * Does nothing when the continuation is cancelled. Otherwise the continuation is resumed with
     * the response, together with a cancellation handler built around that response.
     */
    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.delegate;
        if (!continuation.isCancelled()) {
            CallbackDispatcher onCancellation = new CallbackDispatcher(response, 2);
            continuation.resume(response, (kotlin.jvm.functions.Function1) onCancellation);
        }
    }

    /**
     * On a miss, a new buffer is built only when `h.l` returns attribution for the current
     * context. Otherwise null is returned and nothing is stored, so a later call tries again. An
     * existing buffer is written back under the same key, which leaves the map unchanged.
     */
    public synchronized w getEventBuffer(com.facebook.appevents.b key) {
        w eventBuffer = (w) ((HashMap) this.delegate).get(key);
        if (eventBuffer == null) {
            Context context = com.facebook.r.a();
            com.facebook.internal.c attribution = org.greenrobot.eventbus.h.l(context);
            if (attribution != null) {
                eventBuffer = new w(attribution, com.google.firebase.b.D(context));
            }
        }
        if (eventBuffer == null) {
            return null;
        }
        ((HashMap) this.delegate).put(key, eventBuffer);
        return eventBuffer;
    }

    @Override // androidx.media3.exoplayer.upstream.o
    public final void k(androidx.media3.exoplayer.upstream.r loadable, long elapsedMs, long durationMs, boolean released) {
    }

    /**
     * Passes the media period itself, not the `source` argument, on to its `s` listener.
     */
    @Override // androidx.media3.exoplayer.source.e0
    public final void m(f0 source) {
        androidx.media3.exoplayer.hls.q mediaPeriod = (androidx.media3.exoplayer.hls.q) this.delegate;
        mediaPeriod.s.m(mediaPeriod);
    }

    /**
     * Kind 11 treats the delegate as an HLS media period. Every other kind treats it as the player
     * switcher and reports preparation to the presenter.
     */
    public final void onPrepared() {
        switch (this.kind) {
            case 11:
                androidx.media3.exoplayer.hls.q mediaPeriod = (androidx.media3.exoplayer.hls.q) this.delegate;
                // `t` counts the wrappers still preparing, and only the call that brings it to 0
                // or below builds the track groups. For example, starting from 3, the first two
                // calls leave 2 and then 1 and return, and the third call reaches 0 and builds the
                // array.
                int pending = mediaPeriod.t - 1;
                mediaPeriod.t = pending;
                if (pending <= 0) {
                    androidx.media3.exoplayer.hls.w[] wrappers = mediaPeriod.v;
                    // The first pass only counts, so the array can be sized exactly. The second
                    // pass copies in wrapper order, so all groups of wrapper 0 come before those
                    // of wrapper 1.
                    int totalGroups = 0;
                    for (androidx.media3.exoplayer.hls.w wrapper : wrappers) {
                        wrapper.g();
                        totalGroups += wrapper.I.length;
                    }
                    TrackGroup[] trackGroups = new TrackGroup[totalGroups];
                    androidx.media3.exoplayer.hls.w[] wrappers2 = mediaPeriod.v;
                    int length = wrappers2.length;
                    int index = 0;
                    int groupIndex = 0;
                    while (index < length) {
                        androidx.media3.exoplayer.hls.w wrapper2 = wrappers2[index];
                        wrapper2.g();
                        int groupCount = wrapper2.I.length;
                        for (int j = 0; j < groupCount; j++) {
                            wrapper2.g();
                            trackGroups[groupIndex] = wrapper2.I.get(j);
                            groupIndex++;
                        }
                        index++;
                    }
                    // `u` is assigned before `s.l` receives the period, so anything read from `u`
                    // during that call is already set.
                    mediaPeriod.u = new TrackGroupArray(trackGroups);
                    mediaPeriod.s.l(mediaPeriod);
                    return;
                }
                return;
            default:
                // Clears startedAt and logs a success event only for Radio or PodcastEpisode playables.
                // Player values are sampled once and shared by both coroutines, which run on
                // different dispatchers, so their launch order does not fix their run order.
                com.google.firebase.platforminfo.c remoteSource = ((PlayerSwitcher) this.delegate).remoteSource;
                if (remoteSource != null) {
                    final PlaybackPresenter playbackPresenter = (PlaybackPresenter) remoteSource.a_4;
                    com.garlano.mytuner.dataprovider.db.objects.Playable playable = playbackPresenter.currentPlayable;
                    timber.log.d.a.a("onPrepared()");
                    // The crash log records the current media ID, or "null" when nothing is
                    // playing.
                    com.google.firebase.crashlytics.b crashlytics = com.google.firebase.crashlytics.b.a();
                    com.garlano.mytuner.dataprovider.db.objects.Playable current = playbackPresenter.currentPlayable;
                    crashlytics.b("onPrepared() => " + (current != null ? current.getMediaID() : null));
                    playbackPresenter.startedAt = null;
                    if (playable instanceof Radio) {
                        playbackPresenter.analyticsManager.logEvent(RadioPlaySuccess.INSTANCE);
                    } else if (playable instanceof com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode) {
                        playbackPresenter.analyticsManager.logEvent(PodcastPlaySuccess.INSTANCE);
                    }
                    PlayerSwitcher playerSwitcher = playbackPresenter.mediaPlayer;
                    final long currentPosition2 = playerSwitcher.getCurrentPosition();
                    final long duration2 = playerSwitcher.getDuration();
                    final boolean isPlaying2 = playerSwitcher.isPlaying();
                    F.D(playbackPresenter, PlaybackDispatchers.eventDispatcher, null, new PreparedCoroutine(playbackPresenter, playable, null, isPlaying2), 2);
                    final boolean isFavorite = playbackPresenter.isFavorite(playbackPresenter.currentPlayable);
                    kotlinx.coroutines.CoroutineDispatcher mainDispatcher = PlaybackDispatchers.mainDispatcher;
                    PlaybackPresenter scope = (PlaybackPresenter) remoteSource.a_4;
                    F.D(scope, mainDispatcher, null, new PreparedProgressCoroutine(isPlaying2, scope, currentPosition2, isFavorite, duration2, null), 2);
                    return;
                }
                return;
        }
    }

    /**
     * A null tag, or one that leaves no filters after the split, makes every throwable reportable.
     * In that case the method returns true without inspecting the throwable.
     */
    @Override // com.garlano.mytunerlib.errors.filter.ErrorFilter
    public final boolean shouldReport(Throwable th) {
        ArrayList filters;
        boolean matched = false;
        String str = ((ScanConfig) this.delegate).tag;
        if (str == null) {
            filters = null;
        } else {
            // The tag is split on commas, and parts for which `o.f0` returns true are not kept as
            // filters.
            Iterable parts = kotlin.text.o.u0(str, new String[]{","}, 0, 6);
            filters = new ArrayList();
            for (Object part : parts) {
                if (!kotlin.text.o.f0((String) part)) {
                    filters.add(part);
                }
            }
        }
        if (filters != null && !filters.isEmpty()) {
            // A throwable whose text contains one of the comma-separated filters (ignoring case) is not reported.
            String text = c0.v(th);
            if (!filters.isEmpty()) {
                Iterator it = filters.iterator();
                while (it.hasNext()) {
                    if (kotlin.text.o.R(text, (String) it.next(), true)) {
                        matched = true;
                        break;
                    }
                }
            }
            // The search stops at the first matching filter, and a match turns the result to
            // false.
            return !matched;
        }
        return true;
    }

    /**
     * Reads from the preferences file named by `v.c(context)` in private mode (0). Returns 0 when
     * the count has never been stored.
     */
    public int getOtherSessionsCount() {
        Context context = (BaseApplication) this.delegate;
        return context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), 0)
                .getInt(context.getString(R.string.pref_key_other_sessions_count), 0);
    }

    @Override // androidx.media3.exoplayer.upstream.o
    public final void s(androidx.media3.exoplayer.upstream.r loadable, long elapsedMs, long durationMs) {
    }

    /**
     * Forwards the extras bundle to the builder held by a kind 6 instance.
     */
    @Override // androidx.core.view.d
    public final void setExtras(Bundle bundle) {
        androidx.compose.ui.contentcapture.a.x((ContentInfo.Builder) this.delegate, bundle);
    }

    public boolean isFirstClickComplete() {
        return h.m((BaseApplication) this.delegate, R.string.first_session_first_click_complete, false);
    }

    /**
     * Does nothing without a remote source. The favourite flag is read now, on the calling thread,
     * and is passed into the coroutine on the state dispatcher together with the buffering flag.
     */
    public void onBufferingChanged(boolean buffering) {
        com.google.firebase.platforminfo.c remoteSource = ((PlayerSwitcher) this.delegate).remoteSource;
        if (remoteSource != null) {
            com.google.firebase.crashlytics.b crashlytics = com.google.firebase.crashlytics.b.a();
            PlaybackPresenter playbackPresenter = (PlaybackPresenter) remoteSource.a_4;
            com.garlano.mytuner.dataprovider.db.objects.Playable current = playbackPresenter.currentPlayable;
            crashlytics.b("onBufferingChanged(" + buffering + ")   playable=" + (current != null ? current.getMediaID() : null));
            boolean isFavorite = playbackPresenter.isFavorite(playbackPresenter.currentPlayable);
            F.D(playbackPresenter, PlaybackDispatchers.stateDispatcher, null, new BufferingChangedCoroutine(playbackPresenter, buffering, isFavorite, null), 2);
        }
    }

    /**
     * `playbackActive` is set to false synchronously, before the completion coroutine is launched.
     * Code that checks the flag after this call therefore sees false even if the coroutine has not
     * run yet. The crash log here prints the playable object itself, not its media ID.
     */
    public void onCompletion() {
        com.google.firebase.platforminfo.c remoteSource = ((PlayerSwitcher) this.delegate).remoteSource;
        if (remoteSource != null) {
            com.google.firebase.crashlytics.b crashlytics = com.google.firebase.crashlytics.b.a();
            PlaybackPresenter playbackPresenter = (PlaybackPresenter) remoteSource.a_4;
            crashlytics.b("onCompletion()   playable=" + playbackPresenter.currentPlayable);
            playbackPresenter.playbackActive.set(false);
            F.D(playbackPresenter, PlaybackDispatchers.eventDispatcher, null, new CompletionCoroutine(playbackPresenter, null), 2);
        }
    }

    /**
     * Kind 24 wraps the `C` built by the constructor, with 1 as the second argument. Every other
     * kind takes the branch that wraps `f`, which only kind 25's constructor creates.
     */
    @Override // com.bumptech.glide.load.model.s
    public com.bumptech.glide.load.model.r w(com.bumptech.glide.load.model.y multiFactory) {
        switch (this.kind) {
            case 24:
                return new com.bumptech.glide.load.model.c((C) this.delegate, 1);
            default:
                return new com.bumptech.glide.load.model.stream.a((f) this.delegate);
        }
    }

    /**
     * The notify-options entry is always stored as null. A null list leaves the item-list key
     * absent. A list that is not already an `ArrayList` is copied into one, because
     * `putParcelableArrayList` accepts only `ArrayList`. The message is sent with code 3.
     */
    public void notifyChildrenChanged(Bundle options, String mediaId, List list) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        data.putBundle("data_notify_children_changed_options", null);
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list",
                    list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        }
        sendMessage(3, data);
    }

    /**
     * Unlike the other player callbacks, the playing flag is read from the switcher in `delegate`
     * rather than from the presenter's `mediaPlayer`. It and the favourite flag are sampled before
     * the coroutine is launched on the state dispatcher.
     */
    public void onPlayPauseChanged() {
        PlayerSwitcher playerSwitcher = (PlayerSwitcher) this.delegate;
        com.google.firebase.platforminfo.c remoteSource = playerSwitcher.remoteSource;
        if (remoteSource != null) {
            boolean isPlaying = playerSwitcher.isPlaying();
            timber.log.d.a.a(com.airbnb.lottie.model.content.g.d("onPlayPauseChanged() => ", isPlaying));
            com.google.firebase.crashlytics.b crashlytics = com.google.firebase.crashlytics.b.a();
            PlaybackPresenter playbackPresenter = (PlaybackPresenter) remoteSource.a_4;
            com.garlano.mytuner.dataprovider.db.objects.Playable current = playbackPresenter.currentPlayable;
            crashlytics.b("onPlayPauseChanged(" + isPlaying + ")   playable=" + (current != null ? current.getMediaID() : null));
            boolean isFavorite = playbackPresenter.isFavorite(playbackPresenter.currentPlayable);
            F.D(playbackPresenter, PlaybackDispatchers.stateDispatcher, null, new PlayPauseChangedCoroutine(playbackPresenter, isPlaying, isFavorite, null), 2);
        }
    }
}
