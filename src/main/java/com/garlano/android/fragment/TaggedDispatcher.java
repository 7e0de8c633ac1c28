/*
 * Gathers unrelated callback roles into one type: a list item listener that toggles favorites and
 * starts playback, a media connection callback that mirrors playback state into a recents screen,
 * a streaming manifest parser, an animation spec that forwards to a wrapped one, canvas offset and
 * bounds helpers, billing key lookups, an ad bid-token relay, a content-info wrapper and a
 * crash-report settings continuation. Each instance works only in the role its constructor set up,
 * because most methods cast target to the type that role expects and a mismatch throws
 * ClassCastException. Methods shared by several roles switch on kind, and any kind not listed
 * takes the default branch. No method synchronizes, and target is public and is reassigned by
 * setValue.
 */
package com.garlano.android.fragment;

import android.content.ClipData;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.support.v4.media.j;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.G;
import androidx.appcompat.view.menu.F;
import androidx.appcompat.view.menu.y;
import androidx.appcompat.widget.m;
import androidx.compose.animation.core.e0;
import androidx.compose.animation.core.f0;
import androidx.compose.animation.core.p_2;
import androidx.compose.ui.graphics.z;
import androidx.core.view.accessibility.n;
import androidx.core.view.f;
import androidx.fragment.app.Fragment;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.D;
import androidx.media3.container.h;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.upstream.v;
import androidx.media3.exoplayer.upstream.w;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.network.d;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemPodcasts;
import com.garlano.ituner.managers.analytics.events.FirstClickPlayItemWorldRadios;
import com.garlano.ituner.media.service2.connection.ConnectionCallback;
import com.garlano.ituner.media.service2.dependencies.unavailable.ApiConfig;
import com.garlano.ituner.media.service2.session.mapping.SessionMapping;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytunerlib.core.data.config.keys.BillingKeys;
import com.tordato.countryradios.CountryRadiosApplication;
import com.tordato.countryradios.screens.home.recents.RecentsFragment2;
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;
import com.tordato.countryradios.screens.home.tabitem.TabItemListener;
import com.tordato.countryradios.screens.main.MainViewModel;
import com.tordato.countryradios.screens.podcasts.PodcastsFragment;
import com.tordato.countryradios.screens.world.WorldPlayablesFragment;
import com.tordato.countryradios.screens.world.WorldPlayablesViewModel;
import com.cellrebel.sdk.utils.location.LocationCallback;
import com.cellrebel.sdk.workers.B;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.b0;
import com.google.common.collect.c0;
import com.google.common.collect.r;
import com.ironsource.adqualitysdk.sdk.adapters.k5;
import com.vungle.ads.o;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the role an instance plays
 * and {@code target} holds the object that role works on.
 */
public final class TaggedDispatcher implements ReadWriteProperty, y, f0, f, v, w, n, ConnectionCallback, TabItemListener, LocationCallback, o, com.google.android.exoplayer2.source.dash.b, SuccessContinuation {
    /**
     * Its runtime type depends on the role. Examples are a SparseArray for kind 10, an
     * XmlPullParserFactory for 11, the BillingKeys singleton for 17, a ViewBinding or null when
     * used as a property delegate, and a WeakReference for the connection callback role.
     */
    public Object target;
    /**
     * Only a few methods read this. b and m treat 1 specially, onItemAction and onItemClick treat
     * 19, and toString treats 5; every other value, 0 included, goes to their default branch.
     */
    public int kind;

    /**
     * Lets the caller pair any target with any kind; nothing checks that the pair fits the methods
     * that will later be called.
     */
    public TaggedDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target itself for kinds 10, 11, 17 and 21. For any other kind target stays null,
     * so a method that dereferences it throws NullPointerException.
     */
    public TaggedDispatcher(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10: {
                this.target = new SparseArray();
                break;
            }
            case 11: {
                try {
                    // Kind 11 is the manifest parser role; parse takes a fresh parser from this
                    // factory on every call.
                    this.target = XmlPullParserFactory.newInstance();
                }
                catch (XmlPullParserException xmlPullParserException) {
                    // A factory setup failure becomes an unchecked exception, so construction
                    // fails outright rather than leaving target null.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", (Throwable)xmlPullParserException);
                }
                break;
            }
            case 17: {
                // The key getters and buildKey need this kind, because each one null-checks target
                // and casts it to BillingKeys.
                this.target = BillingKeys.INSTANCE;
                break;
            }
            case 21: {
                new HashMap();
                this.target = new HashMap();
                break;
            }
        }
    }

    public TaggedDispatcher(final Context target) {
        // Shortcut from a Context: kind is fixed at 23 and target is a new object built from that
        // context.
        this(new com.facebook.appevents.n(target, null), 23);
    }

    /**
     * The attributes argument is only null-checked. Content type, flags and usage are fixed
     * values, so two different inputs yield equal platform attributes.
     */
    public TaggedDispatcher(final androidx.media3.common.AudioAttributes attributes) {
        this.kind = 8;
        final AudioAttributes.Builder builder = new AudioAttributes.Builder();
        attributes.getClass();
        final AudioAttributes.Builder configured = builder.setContentType(0).setFlags(0).setUsage(1);
        // The capture policy call runs only when D.a is at least 29, and the spatialization call
        // only when it is at least 32; below 29 neither optional setting is applied.
        if (D.a >= 29) {
            configured.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (D.a >= 32) {
            configured.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
        this.target = configured.build();
    }

    public TaggedDispatcher(final ContentInfo target) {
        this.kind = 5;
        // getClass() makes a null argument fail here with NullPointerException instead of later in
        // the accessors.
        target.getClass();
        this.target = (ContentInfo)target;
    }

    public TaggedDispatcher(final float value, final androidx.compose.animation.core.o vector) {
        this.kind = 3;
        // With a vector the spec is built from both value and vector, otherwise from value alone.
        // Either way it is wrapped in k5, which d, l, k, o and a forward to.
        final p_2 spec = (p_2)((vector != null) ? new e0(value, vector) : new com.airbnb.lottie.network.c(value));
        this.target = new k5(spec);
    }

    private final void clearState() {
    }

    private final void reset() {
    }

    /**
     * Reads keys G, L and U through their getters, then passes them with KEY_M to h.l in that
     * order. A target that is not BillingKeys fails with ClassCastException, and a null target
     * fails with NullPointerException.
     */
    public String buildKey() {
        final String keyG = this.getKeyG();
        final String keyL = this.getKeyL();
        final String keyU = this.getKeyU();
        ((BillingKeys)this.target).getClass();
        return h.l(keyG, keyL, keyU, BillingKeys.KEY_M);
    }

    public c0 createMultimapBuilder() {
        // target must be an r; its l() map is handed to the builder as is.
        final Map map = ((r)this.target).l();
        final b0 valueBuilder = new b0();
        final c0 builder = new c0();
        // checkArgument throws IllegalArgumentException when the map already holds entries, so the
        // builder always starts from an empty map.
        com.google.common.base.Preconditions.checkArgument(map.isEmpty());
        builder.d = map;
        builder.f = valueBuilder;
        return builder;
    }

    /**
     * Like every key getter below, this null-checks target via getClass() and then returns a
     * static field, so the value is the same for any instance whose target is set.
     */
    public String getKeyD() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_D;
    }

    public String getKeyG() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_G;
    }

    public String getKeyH() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_H;
    }

    public String getKeyI() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_I;
    }

    public String getKeyL() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_L;
    }

    public String getKeyN3() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_N3;
    }

    public String getKeyO() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_O;
    }

    public String getKeyP() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_P;
    }

    public String getKeyQ() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_Q;
    }

    public String getKeyT() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_T;
    }

    public String getKeyU() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_U;
    }

    public String getKeyV() {
        ((BillingKeys)this.target).getClass();
        return BillingKeys.KEY_V;
    }

    /**
     * pivot packs two floats as raw bits, with X in the upper 32 bits and Y in the lower 32. For
     * example, X = 2.0f and Y = 3.0f produce b(2, 3), then h(scaleX, scaleY), then b(-2, -3), so
     * the h call sits between the pivot offset and its negation.
     */
    public void applyOffset(final float scaleX, final float scaleY, final long pivot) {
        int pivotYBits;
        final androidx.compose.ui.graphics.p_2 canvas = ((ApiConfig)this.target).getCanvas();
        final float pivotX = Float.intBitsToFloat((int)((pivot & -4294967296L) >> 32));
        // The int cast keeps only the low 32 bits, which hold Y.
        pivotYBits = (int)(pivot & 0xFFFFFFFF);
        canvas.b(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.h(scaleX, scaleY);
        // X is decoded again from pivot and negated, so the last b call uses the opposite sign of
        // the first.
        final float negatedX = -Float.intBitsToFloat((int)((pivot & -4294967296L) >> 32));
        final float negatedY = -Float.intBitsToFloat(pivotYBits);
        canvas.b(negatedX, negatedY);
    }

    /**
     * d, l, k and o each pass their arguments unchanged to the k5 built in the float-and-vector
     * constructor.
     */
    @Override
    public androidx.compose.animation.core.o d(final androidx.compose.animation.core.o first, final androidx.compose.animation.core.o second, final androidx.compose.animation.core.o third) {
        return ((k5)this.target).d(first, second, third);
    }

    @Override
    public long l(final androidx.compose.animation.core.o first, final androidx.compose.animation.core.o second, final androidx.compose.animation.core.o third) {
        return ((k5)this.target).l(first, second, third);
    }

    @Override
    public androidx.compose.animation.core.o k(final long time, final androidx.compose.animation.core.o first, final androidx.compose.animation.core.o second, final androidx.compose.animation.core.o third) {
        return ((k5)this.target).k(time, first, second, third);
    }

    /**
     * Throws IllegalStateException while target is null, which is before setValue has stored a
     * binding or after null has been stored. The message starts with this class's simple name.
     */
    public ViewBinding requireBinding() {
        final ViewBinding binding = (ViewBinding)this.target;
        if (binding == null) {
            throw new IllegalStateException(TaggedDispatcher.class.getSimpleName().concat(" must only be used while the view isn't destroyed"));
        }
        return binding;
    }

    @Override
    public Object getValue(final Object thisRef, final KProperty kProperty) {
        // thisRef must be a Fragment or the cast throws ClassCastException; the fragment is not
        // read any further.
        final Fragment fragment = (Fragment)thisRef;
        return this.requireBinding();
    }

    @Override
    public androidx.compose.animation.core.o o(final long time, final androidx.compose.animation.core.o first, final androidx.compose.animation.core.o second, final androidx.compose.animation.core.o third) {
        return ((k5)this.target).o(time, first, second, third);
    }

    /**
     * Null-checks the wrapped k5 and returns false, whatever it holds.
     */
    @Override
    public boolean a() {
        ((k5)this.target).getClass();
        return false;
    }

    @Override
    public void b(final androidx.appcompat.view.menu.n menu, final boolean closeAll) {
        // Kind 1 hands the closed menu to G.s; every other kind uses the m presenter path.
        switch (this.kind) {
            default: {
                // Only an F menu gets the k().c(false) call on its z. Any menu is then forwarded
                // to the presenter's callback e, if one is set, with closeAll unchanged.
                if (menu instanceof F) {
                    ((F)menu).z.k().c(false);
                }
                final y e = ((m)this.target).e;
                if (e != null) {
                    e.b(menu, closeAll);
                    break;
                }
                break;
            }
            case 1: {
                ((G)this.target).s(menu);
                break;
            }
        }
    }

    @Override
    public void onItemAction(final MediaEntity mediaEntity) {
        // Kind 19 is the podcast list; any other kind is treated as the world list.
        switch (this.kind) {
            default: {
                // The analytics call runs only when toggleFavorite returns true.
                if (((WorldPlayablesViewModel)((WorldPlayablesFragment)this.target).viewModelLazy.getValue()).favorites.toggleFavorite(mediaEntity)) {
                    final CountryRadiosApplication app = CountryRadiosApplication.instance;
                    (app == null ? null : app).getFacebookAnalytics().logFavoriteAdded();
                    break;
                }
                break;
            }
            case 19: {
                // The cast to Podcast throws ClassCastException for any other entity. This branch
                // toggles the favorite without logging analytics.
                final Podcast podcast = (Podcast)mediaEntity;
                ((FavoriteUseCase)((PodcastsFragment)this.target).favoriteUseCaseLazy.getValue()).toggleFavorite(podcast);
                break;
            }
        }
    }

    @Override
    public void onItemClick(final MediaEntity mediaEntity) {
        switch (this.kind) {
            default: {
                final WorldPlayablesFragment fragment = (WorldPlayablesFragment)this.target;
                final BaseApplication app = BaseApplication.instance;
                // Both list branches read sessionStats from the same application instance, and
                // both call setFirstClickComplete before logging their own first-click event.
                d tracker = ((app == null) ? null : app).sessionStats;
                if (tracker == null) {
                    tracker = null;
                }
                // The first-click event is logged only while getOtherSessionsCount() is at most 1 and isFirstClickComplete() is false.
                // h() runs before the log. Playback starts in every case.
                if (tracker.getOtherSessionsCount() <= 1 && !tracker.isFirstClickComplete()) {
                    tracker.setFirstClickComplete();
                    final FirstClickPlayItemWorldRadios event = FirstClickPlayItemWorldRadios.INSTANCE;
                    fragment.analyticsTracker.logEvent(event);
                }
                ((MainViewModel)fragment.mainViewModelLazy.getValue()).play(mediaEntity, null);
                break;
            }
            case 19: {
                // The entity is cast before any tracking, so a non-Podcast fails before the
                // first-click check and before playback.
                final Podcast podcast = (Podcast)mediaEntity;
                final PodcastsFragment fragment = (PodcastsFragment)this.target;
                final BaseApplication app = BaseApplication.instance;
                d tracker = ((app == null) ? null : app).sessionStats;
                if (tracker == null) {
                    tracker = null;
                }
                if (tracker.getOtherSessionsCount() <= 1 && !tracker.isFirstClickComplete()) {
                    tracker.setFirstClickComplete();
                    ((AnalyticsManager)fragment.analyticsManagerLazy.getValue()).logEvent(FirstClickPlayItemPodcasts.INSTANCE);
                }
                ((MainViewModel)fragment.mainViewModelLazy.getValue()).play(podcast, null);
                break;
            }
        }
    }

    @Override
    public void onReset() {
        // No role does any work here; the kind is read and discarded.
        final int kind = this.kind;
    }

    @Override
    public boolean m(final androidx.appcompat.view.menu.n menu) {
        // Kind 1 reports the opened menu to the window callback and returns true even when there
        // is no callback; other kinds use the presenter logic.
        switch (this.kind) {
            default: {
                final m presenter = (m)this.target;
                final androidx.appcompat.view.menu.n presenterMenu = presenter.c;
                boolean handled = false;
                // When the presenter's own menu is passed, nothing is recorded and false is
                // returned. Otherwise the menu is cast to F, so a menu that is not an F throws
                // ClassCastException.
                if (menu != presenterMenu) {
                    presenter.y = ((F)menu).A.a;
                    final y e = presenter.e;
                    // With no callback e the result stays false, even though y has already been
                    // updated.
                    if (e != null) {
                        handled = e.m(menu);
                    }
                }
                return handled;
            }
            case 1: {
                final Window.Callback callback = ((G)this.target).l.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            }
        }
    }

    @Override
    public Object parse(final Uri uri, final InputStream inputStream) throws IOException {
        try {
            // Needs kind 11's factory as target. A new parser is created on each call, so parser
            // state never carries over between calls.
            final XmlPullParser pullParser = ((XmlPullParserFactory)this.target).newPullParser();
            // A null encoding lets the pull parser determine the encoding from the stream itself.
            pullParser.setInput(inputStream, (String)null);
            // The URI is passed to f as a string, and whatever k returns for the parser is the
            // result.
            return (androidx.media3.exoplayer.smoothstreaming.manifest.c)new androidx.media3.exoplayer.smoothstreaming.manifest.f(uri.toString()).k(pullParser);
        }
        catch (XmlPullParserException ex) {
            // XML syntax failures become a malformed-manifest ParserException with no message. An
            // IOException from reading the stream passes through unchanged.
            throw ParserException.createForMalformedManifest(null, (Exception)ex);
        }
    }

    @Override
    public void maybeThrowError() {
        try {
            final DashMediaSource dashMediaSource = (DashMediaSource)this.target;
            // A loader error is rethrown before any stored manifest error is checked (the source's
            // own refresh-error check does both, in that order).
            dashMediaSource.maybeThrowSourceInfoRefreshError();
        }
        catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as is rather than wrapped, because
            // sneakyThrow throws it itself; the throw keyword here only marks the statement as
            // never completing.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBidTokenCollected(final String s) {
        // The token is logged at debug level before it is handed to onSuccess on the
        // SignalCallbacks target.
        Log.d(VungleMediationAdapter.TAG, "Liftoff Monetize bidding token=" + s);
        ((SignalCallbacks)this.target).onSuccess(s);
    }

    @Override
    public void onBidTokenError(final String s) {
        // The string argument is ignored. Failure always reports code 108 with the same fixed
        // message and adapter domain.
        final AdError adError = new AdError(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle");
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        ((SignalCallbacks)this.target).onFailure(adError);
    }

    @Override
    public boolean h(final View view) {
        // The passed view supplies only the current page index; the page change is applied to the
        // ViewPager2 held in target's d_3.
        final ViewPager2 viewPager2 = (ViewPager2)view;
        // Example: a current item of 2 gives 3. No upper bound is checked here.
        final int n = viewPager2.getCurrentItem() + 1;
        // When user input is disabled the page stays where it is, yet true is still returned.
        if (((ViewPager2)((com.google.firebase.messaging.o)this.target).d_3).isUserInputEnabled()) {
            ((ViewPager2)((com.google.firebase.messaging.o)this.target).d_3).setCurrentItem(n, true);
        }
        return true;
    }

    /**
     * e, c, q and getSource all read from the ContentInfo stored by the kind 5 constructor.
     */
    @Override
    public ClipData e() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public ContentInfo c() {
        return (ContentInfo)this.target;
    }

    @Override
    public int q() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public void onDisconnected() {
        // target is a WeakReference, so a fragment that has been garbage-collected is skipped
        // rather than kept reachable by this callback.
        final Object referent = ((WeakReference)this.target).get();
        if (referent != null) {
            final RecentsFragment2 recentsFragment2 = (RecentsFragment2)referent;
            // Clearing both fields and the adapter state together keeps the list from showing a
            // stale playing item after disconnection.
            recentsFragment2.isPlaying = false;
            recentsFragment2.sessionMapping = null;
            final TabItemAdapter adapter = recentsFragment2.adapter;
            if (adapter != null) {
                adapter.setPlaybackState(false, null);
            }
        }
    }

    @Override
    public void onMetadataChanged(final j controller) {
        final Object referent = ((WeakReference)this.target).get();
        if (referent != null) {
            final RecentsFragment2 recentsFragment2 = (RecentsFragment2)referent;
            // A null playback state counts as not playing.
            final PlaybackStateCompat playbackState = controller.m();
            boolean playing = false;
            if (playbackState != null) {
                final int state = playbackState.getState();
                // connecting, buffering or playing
                if (state == 8 || state == 6 || state == 3) {
                    playing = true;
                }
            }
            recentsFragment2.isPlaying = playing;
            // The mapping is stored on the fragment first and then passed to the adapter, so both
            // see the same item. A null adapter skips only the adapter update; the fragment fields
            // are still set.
            final SessionMapping currentItem = recentsFragment2.sessionMapping = com.google.common.util.concurrent.e.n(controller.l());
            final TabItemAdapter adapter = recentsFragment2.adapter;
            if (adapter != null) {
                adapter.setPlaybackState(recentsFragment2.isPlaying, currentItem);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 5: {
                // Only kind 5 formats the wrapped content info; any other kind uses Object's
                // default string.
                return "ContentInfoCompat{" + this.target + "}";
            }
        }
    }

    public void setBounds(final float left, final float top, final float right, final float bottom) {
        final ApiConfig apiConfig = (ApiConfig)this.target;
        final androidx.compose.ui.graphics.p_2 canvas = apiConfig.getCanvas();
        // getSize packs the width in the upper 32 bits and the height in the lower 32, and the
        // insets are subtracted from each. Example: a size of 100 by 50 with left 10, right 5, top
        // 4 and bottom 6 gives 85 by 40.
        final float width = Float.intBitsToFloat((int)(apiConfig.getSize() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int)(apiConfig.getSize() & 0xFFFFFFFFL)) - (bottom + top);
        final long widthBits = Float.floatToRawIntBits(width);
        // The two results are packed back into one long in the same layout. Height's bits are
        // masked so that a negative int does not spill into the width half.
        final long size = (Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32);
        // z.a is called when either dimension is negative or NaN, since NaN fails the >= 0 test;
        // setSize follows with the computed value.
        if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0f && Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) >= 0.0f)) {
            z.a("Width and height must be greater than or equal to zero");
        }
        apiConfig.setSize(size);
        // This origin call uses the left and top insets, the same values that setOrigin passes on
        // its own.
        canvas.b(left, top);
    }

    public void setOrigin(final float left, final float top) {
        ((ApiConfig)this.target).getCanvas().b(left, top);
    }

    @Override
    public void setValue(final Object thisRef, final KProperty kProperty, final Object value) {
        // Stores the binding as target, replacing whatever the constructor put there; storing null
        // makes later reads throw in requireBinding.
        final Fragment fragment = (Fragment)thisRef;
        this.target = (ViewBinding)value;
    }

    @Override
    public Task then(final Object settings) {
        // A null settings object ends early with a warning and an already completed task that
        // holds null, and the cached-report work below is skipped.
        if ((com.google.firebase.crashlytics.internal.settings.b)settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable)null);
            return Tasks.forResult((Object)null);
        }
        // target must be a B whose c_3 holds the j instance; j.a receives it before j's fields m,
        // e_3 and q are used.
        final B b = (B)this.target;
        com.google.firebase.crashlytics.internal.common.j.a((com.google.firebase.crashlytics.internal.common.j)b.c_3);
        final com.google.firebase.crashlytics.internal.common.j j = (com.google.firebase.crashlytics.internal.common.j)b.c_3;
        j.m.Y(null, j.e_3.a);
        j.q.trySetResult((Object)null);
        // Both paths return an already completed task with a null result.
        return Tasks.forResult((Object)null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked, so no runtime check happens and the original throwable propagates
        // with its own type and stack trace.
        throw (T)thrown;
    }

    // The crash filter's message pieces and their letter table. Hidden in this tree: the values are
    // not given, so each piece throws IllegalStateException("hidden in this tree").
    public Object getKeys() {
        // Returns the singleton of a separate BillingKeys type in another package, not
        // this.target, so it works for any kind.
        return com.garlano.mytunerlib.core.runtime.async.support.BillingKeys.INSTANCE;
    }

    /**
     * No piece method reads target or kind, so every instance behaves the same here and callers
     * must be ready for the exception.
     */
    public String alfaPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String bravoPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String charliePiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String deltaPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String echoPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String foxtrotPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String golfPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String hotelPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String indiaPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String julietPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String kiloPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    public String limaPiece() {
        throw new IllegalStateException("hidden in this tree");
    }

    /**
     * Like the other pieces, this never returns a value, so no caller can get a string from it.
     */
    public String mikePiece() {
        throw new IllegalStateException("hidden in this tree");
    }
}
