package com.google.firebase.crashlytics.internal.persistence;

/**
 * Holder the optimizer merged several app roles into: the screens' media-service connection
 * (c_3 the media controller, f_3 the listener), the SDK's HTTP tracker, the Cast player factory
 * (b the Cast manager, c_3 its callback, g_3 the listener) and others. kind is the role it was made
 * for, a_4 the value it was made with. Each role's owner adds its members.
 */
public class c implements com.garlano.mytunercustomplayer.CustomPlayer {
    public final int kind;
    public Object a_4;
    public Object b;
    public Object c_3;
    public Object d_3;
    public Object e_3;
    public Object f_3;
    public Object g_3;

    public c(Object a, int kind) {
        this.a_4 = a;
        this.kind = kind;
    }

    public c() {
        this.kind = 0;
    }

    /**
     * Service-state parser role (measurement SDK): a_4 the reader, b the API-level checker, c_3 the
     * mapper; j(state, config) reads the state's NR state (f_3), NR frequency range (d_3) and duplex
     * mode (g_3).
     */
    public c(com.cyleren.ServiceStateReader reader, androidx.constraintlayout.core.parser.h sdkChecker,
            com.cyleren.ServiceStateMapper mapper) {
        this.kind = 0;
        this.a_4 = reader;
        this.b = sdkChecker;
        this.c_3 = mapper;
    }

    public void j(android.telephony.ServiceState state, Object config) {
        com.cyleren.ServiceStateReader reader = (com.cyleren.ServiceStateReader) a_4;
        com.cyleren.ServiceStateMapper mapper = (com.cyleren.ServiceStateMapper) c_3;
        f_3 = mapper.map(reader.read(state, "nrState"));
        d_3 = mapper.map(reader.read(state, "mNrFrequencyRange"));
        g_3 = mapper.map(reader.read(state, "duplexMode"));
    }

    // Cast player role (b = CastManager, c_3 = callback to the service, g_3 = state listener,
    // e_3 = the source last set). The Cast framework is not in this build, so no session ever
    // connects and the switcher never routes playback here; calls are only logged.

    private com.garlano.coreprovider.cast.CastManager castManager() {
        return (com.garlano.coreprovider.cast.CastManager) b;
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public long getDuration() {
        return -1L;
    }

    @Override
    public boolean isPlaying() {
        return castManager().isActive() && e_3 != null;
    }

    @Override
    public boolean isActive() {
        return isPlaying();
    }

    @Override
    public void reset() {
        e_3 = null;
    }

    @Override
    public void setSource(String url, String title, String subtitle, String imageUrl) {
        e_3 = new com.ironsource.adqualitysdk.sdk.adapters.Z7(url, title, subtitle, imageUrl);
    }

    @Override
    public void play(long position, boolean autoPlay) {
        timber.log.Timber.d("Cast play(%d, %b): no Cast session", position, autoPlay);
    }

    @Override
    public void pause() {
        timber.log.Timber.d("Cast pause(): no Cast session");
    }

    @Override
    public void resume() {
        timber.log.Timber.d("Cast resume(): no Cast session");
    }

    @Override
    public void stop() {
        e_3 = null;
    }

    @Override
    public void seekTo(long position) {
        timber.log.Timber.d("Cast seekTo(%d): no Cast session", position);
    }

    // Kind 2: a screen's connection to the playback service. a_4 the context, b the media browser,
    // c_3 the controller (android.support.v4.media.j) while connected, d_3 the controller callbacks
    // added with A, f_3 the MediaServiceConnectionListener told about the connection (or the
    // androidx.core.view.A whose n gets the controller once connected).

    /** Connects to the playback service (once; nothing while connecting or connected). */
    public void H() {
        if (b != null) return;
        final android.content.Context context = (android.content.Context) a_4;
        final android.support.v4.media.MediaBrowserCompat[] browser = new android.support.v4.media.MediaBrowserCompat[1];
        browser[0] = new android.support.v4.media.MediaBrowserCompat(context,
                new android.content.ComponentName(context, "com.garlano.ituner.media.service2.MediaService2"),
                new android.support.v4.media.MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        android.support.v4.media.session.MediaControllerCompat controller =
                                new android.support.v4.media.session.MediaControllerCompat(context, browser[0].getSessionToken());
                        for (android.support.v4.media.session.MediaControllerCompat.Callback callback : callbacks()) {
                            controller.registerCallback(callback);
                        }
                        android.support.v4.media.j connected = new android.support.v4.media.j(controller);
                        c_3 = connected;
                        if (f_3 instanceof com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener) {
                            ((com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener) f_3).onConnected(connected);
                        }
                        if (f_3 instanceof androidx.core.view.A) {
                            ((androidx.core.view.A) f_3).n(controller);
                        }
                    }

                    @Override
                    public void onConnectionSuspended() {
                        dropController();
                    }

                    @Override
                    public void onConnectionFailed() {
                        timber.log.Timber.w("media service connection failed");
                        dropController();
                    }
                }, null);
        b = browser[0];
        browser[0].connect();
    }

    /** Disconnects from the playback service. */
    public void L() {
        android.support.v4.media.MediaBrowserCompat browser = (android.support.v4.media.MediaBrowserCompat) b;
        b = null;
        dropController();
        if (browser != null) browser.disconnect();
    }

    /** Adds a controller callback: registered now when connected, else on connecting. */
    public void A(android.support.v4.media.session.MediaControllerCompat.Callback callback) {
        callbacks().add(callback);
        if (c_3 instanceof android.support.v4.media.j) {
            ((android.support.v4.media.j) c_3).controller.registerCallback(callback);
        }
    }

    /** Adds a function run on every change of the playback state or of what plays. */
    public void A(final kotlin.jvm.functions.Function0<?> onChange) {
        A(new android.support.v4.media.session.MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(android.support.v4.media.session.PlaybackStateCompat state) {
                onChange.invoke();
            }

            @Override
            public void onMetadataChanged(android.support.v4.media.MediaMetadataCompat metadata) {
                onChange.invoke();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private java.util.List<android.support.v4.media.session.MediaControllerCompat.Callback> callbacks() {
        if (d_3 == null) d_3 = new java.util.ArrayList<android.support.v4.media.session.MediaControllerCompat.Callback>();
        return (java.util.List<android.support.v4.media.session.MediaControllerCompat.Callback>) d_3;
    }

    private void dropController() {
        if (!(c_3 instanceof android.support.v4.media.j)) return;
        android.support.v4.media.j controller = (android.support.v4.media.j) c_3;
        for (android.support.v4.media.session.MediaControllerCompat.Callback callback : callbacks()) {
            controller.controller.unregisterCallback(callback);
        }
        // The listener is told while c_3 still holds the controller (PodcastDetailFragment's reads
        // the last state from it); it is dropped after.
        if (f_3 instanceof com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener) {
            ((com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener) f_3).onDisconnected();
        }
        c_3 = null;
    }

    // BidMachine ad-event tracker role (a_4 the ad id): ads load nothing in this build, so an ad
    // part's event has no tracking URL to send; it is logged.
    public void m(io.bidmachine.rendering.model.AdEvent event, Object... args) {
        kotlin.jvm.a.log("BidMachine", "ad " + a_4 + " event " + event + " " + java.util.Arrays.toString(args), false);
    }

    // SDK HTTP tracker role (download/*, sync/SyncDispatcher): f_3 the key context its hidden
    // names are looked up in. R sends one tracked request (the static form takes the tracker and
    // the default-argument mask of the Kotlin call); S is the send itself. The requests' paths and
    // the tracker's server are named only by hidden strings, so S throws.
    @SuppressWarnings("unchecked")
    public static Object R(c tracker, String name, String key, String body, String target,
            java.util.Map<?, ?> filters, Object extras, Object params,
            kotlin.coroutines.Continuation<Object> continuation, int defaults) {
        return tracker.R(name, key, body, target, (java.util.Map<Object, Object>) filters, extras, params, continuation);
    }

    public Object R(String name, String key, String body, String target, java.util.Map<Object, Object> filters,
            Object extras, Object params, kotlin.coroutines.Continuation<Object> continuation) {
        return S(name, key, body, target, filters, extras, params, f_3, continuation);
    }

    public Object S(Object name, Object key, Object body, Object target, Object filters, Object extras,
            Object params, Object keyContext, Object continuation) {
        throw new IllegalStateException("hidden in this tree");
    }

    /**
     * Cancels the tracker's tasks of group. Q runs each task to its end in the caller's coroutine,
     * so no task of any group is left pending: nothing is cancelled and Unit is the result.
     */
    public Object P(Object group, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Runs a tracker task of group: block gets the station the tracker was made with (a_4). */
    @SuppressWarnings("unchecked")
    public Object Q(Object group, Object block, Object continuation) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(a_4, continuation);
    }
}
