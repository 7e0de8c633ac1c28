/*
 * Bundles many unrelated callback roles into one class: each instance keeps an int kind and an
 * untyped target, and each interface method casts target to the type its role needs and forwards
 * the call to it. The constructors decide what target holds, so only the methods that match that
 * target's runtime type may be called, and any other method fails with ClassCastException. The
 * roles include DASH timing-load callbacks, enter and exit animations for ad views, getters over a
 * media Format, task listeners that release a latch, MRAID state scripts and storage of network
 * session results.
 */
package com.google.android.exoplayer2.drm;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.exoplayer2.drm.MraidState;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.E;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.C;
import com.cyleren.D3;
import com.cyleren.E3;
import com.cyleren.EventListener;
import com.cyleren.NetworkSession;
import com.cyleren.PlayerCore;
import com.cyleren.QuestObligationLog;
import com.cyleren.b7;
import com.cyleren.TaskCommand;
import com.cyleren.TrackEvent;
import com.tappx.a.k4;

import io.bidmachine.media3.exoplayer.dash.DashManifestStaleException;
import io.grpc.internal.F0;
import io.grpc.internal.M0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

public final class c implements com.google.android.exoplayer2.upstream.x, com.google.android.material.button.a,
        SuccessContinuation, com.google.firebase.inappmessaging.display.internal.l,
        com.google.firebase.analytics.connector.b, OnSuccessListener, OnFailureListener, OnCanceledListener, b7, E3, k4,
        com.unity3d.scar.adapter.common.scarads.b, io.bidmachine.media3.exoplayer.upstream.j,
        io.bidmachine.media3.exoplayer.image.c, io.bidmachine.rendering.internal.animation.d, M0, org.chromium.net.c {
    // Selects which of the combined behaviours this instance serves.
    public final int kind;
    /**
     * Role-specific object set by a constructor or assigned later; each method casts it to the
     * type its role expects.
     */
    public Object target;

    /**
     * Leaves target null and ignores the boolean, so target must be assigned before any method
     * that reads it is called.
     */
    public c(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Always kind 5 with the owner as target, which then() reads; the name argument is not stored.
     */
    public c(com.google.firebase.crashlytics.internal.common.i owner, String name) {
        this.kind = 5;
        this.target = owner;
    }

    /**
     * Creates a fresh target for each kind: 20 gets an empty copy-on-write set, 23 an instance
     * built with 3, 25 a single-thread executor, and any other kind a latch with count 1, so a
     * single completion callback releases anyone waiting on it.
     */
    public c(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target = new CopyOnWriteArraySet<>();
                return;
            case 23:
                this.target = new io.bidmachine.media3.exoplayer.dash.a(3);
                return;
            case 25:
                this.target = Executors.newSingleThreadExecutor();
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Wraps an existing object; the caller must pair the kind with a target whose type suits the
     * methods it will call.
     */
    public c(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public io.bidmachine.rendering.internal.animation.c c(View view, io.bidmachine.rendering.model.f type) {
        switch (io.bidmachine.rendering.internal.animation.u.$SwitchMap$io$bidmachine$rendering$model$f[type.ordinal()]) {
            case 1:
                return new io.bidmachine.rendering.internal.animation.c(1.0f, 0.0f, 0.0f);
            case 2: {
                io.bidmachine.rendering.model.h settings = (io.bidmachine.rendering.model.h) ((io.bidmachine.rendering.model.d) this.target).h
                        .get(type);
                // When no settings are stored, the style is 0 and the direction is null, which
                // buildAnimation turns into the unchanged-view result.
                int style = settings != null ? settings.a : 0;
                io.bidmachine.rendering.model.e direction;
                if (settings != null) {
                    io.bidmachine.rendering.model.e configured = settings.d;
                    // Unlike a(), the configured direction, or Left when unset, is passed through
                    // d() before the animation is built.
                    direction = (configured == null ? io.bidmachine.rendering.model.e.Left : configured).d();
                } else {
                    direction = null;
                }
                return buildAnimation(view, style, direction);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public io.bidmachine.rendering.internal.animation.c a(View view, io.bidmachine.rendering.model.f type) {
        switch (io.bidmachine.rendering.internal.animation.u.$SwitchMap$io$bidmachine$rendering$model$f[type.ordinal()]) {
            case 1: {
                io.bidmachine.rendering.model.h settings = (io.bidmachine.rendering.model.h) ((io.bidmachine.rendering.model.d) this.target).h
                        .get(type);
                int style = settings != null ? settings.a : 0;
                io.bidmachine.rendering.model.e direction;
                if (settings != null) {
                    direction = settings.d;
                    if (direction == null) {
                        direction = io.bidmachine.rendering.model.e.Left;
                    }
                } else {
                    direction = null;
                }
                return buildAnimation(view, style, direction);
            }
            case 2:
                return new io.bidmachine.rendering.internal.animation.c(view);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // A style of 0 has no entry in the mapping table and keeps the view as it is.
    public static io.bidmachine.rendering.internal.animation.c buildAnimation(View view, int style,
            io.bidmachine.rendering.model.e direction) {
        int mode;
        if (style == 0) {
            mode = -1;
        } else {
            // A nonzero style is converted by f.g and then looked up in the table, so it must map
            // to a valid table index.
            mode = io.bidmachine.rendering.internal.animation.u.b[androidx.compose.animation.core.f.g(style)];
        }
        switch (mode) {
            case 1:
                // Mode 1 gives zero alpha and keeps the view's current translation.
                return new io.bidmachine.rendering.internal.animation.c(0.0f, view.getTranslationX(), view.getTranslationY());
            case 2:
                // Without a direction there is no offset to apply.
                if (direction == null) {
                    return new io.bidmachine.rendering.internal.animation.c(view);
                }
                int[] directionMap = io.bidmachine.rendering.internal.animation.u.$SwitchMap$io$bidmachine$rendering$model$e;
                // Horizontal offset: direction case 1 uses the full measured width, case 2 its
                // negative, and any other case the current translation X. For example, a width of
                // 300 in case 2 gives -300. A view that has not been measured yet reports 0.
                float measuredWidth = view.getMeasuredWidth();
                switch (directionMap[direction.ordinal()]) {
                    case 1:
                        break;
                    case 2:
                        measuredWidth = -measuredWidth;
                        break;
                    default:
                        measuredWidth = view.getTranslationX();
                        break;
                }
                // Vertical offset works the same way: case 3 uses the measured height, case 4 its
                // negative, and any other case the current translation Y, so a horizontal
                // direction leaves Y unchanged.
                float measuredHeight = view.getMeasuredHeight();
                switch (directionMap[direction.ordinal()]) {
                    case 3:
                        break;
                    case 4:
                        measuredHeight = -measuredHeight;
                        break;
                    default:
                        measuredHeight = view.getTranslationY();
                        break;
                }
                return new io.bidmachine.rendering.internal.animation.c(view.getAlpha(), measuredWidth, measuredHeight);
            default:
                return new io.bidmachine.rendering.internal.animation.c(view);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked exceptions escape methods that declare none;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public void f(int id, Bundle bundle) {
        // Only id 2 is handled; if the bundle has no events key, the string is null and is passed
        // on unchanged.
        if (id == 2) {
            String events = bundle.getString("events");
            ((io.reactivex.internal.operators.flowable.i) this.target).a(events);
        }
    }

    /**
     * Sends a single script that sets screen size, max size, current and default position, then
     * fires a size-change event with the current size. For example, a current rect of
     * (10,20)-(110,220) gives position 10,20,100,200 and size 100,200.
     */
    public void injectMraidState(MraidState mraidState) {
        String screenSize = formatSize((Rect) mraidState.screenSize);
        String maxSize = formatSize((Rect) mraidState.maxSize);
        Rect rect = (Rect) mraidState.currentPosition;
        evaluateJs("\n                mraidbridge.setScreenSize(" + screenSize + ");\n                mraidbridge.setMaxSize(" + maxSize
                + ");\n                mraidbridge.setCurrentPosition(" + formatPosition(rect)
                + ");\n                mraidbridge.setDefaultPosition(" + formatPosition((Rect) mraidState.defaultPosition)
                + ");\n                mraidbridge.notifySizeChangeEvent(" + formatSize(rect) + ");\n            ");
    }

    public void notifyState(boolean state) {
        F0 channel = (F0) this.target;
        channel.Y.w0(channel.E, state);
    }

    /**
     * Comma-separated, with no spaces, in the order left, top, width, height.
     */
    public static String formatPosition(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    public static String formatSize(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    public void evaluateJs(String script) {
        kotlinx.coroutines.scheduling.d scheduler = Q.a;
        F.D(F.b(kotlinx.coroutines.internal.m.a), null, null,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.e(this, script,
                        null), 3);
    }

    /**
     * Stores the loaded ad in the holder's concurrent map under c_3's a key; put replaces any
     * earlier entry with the same key.
     */
    @Override
    public void onAdLoaded() {
        androidx.core.provider.m holder = (androidx.core.provider.m) this.target;
        ((ConcurrentHashMap) ((com.unity3d.scar.adapter.v2100.a) holder.d_3).b_4)
                .put(((com.unity3d.scar.adapter.common.scarads.c) holder.c_3).a,
                        (com.unity3d.scar.adapter.v2300.scarads.c) holder.b);
    }

    /**
     * The DASH source decides the retry action for a failed timing load; errorCount is not passed
     * on, and the loadable must be an E.
     */
    @Override
    public com.google.android.exoplayer2.upstream.y s(com.google.android.exoplayer2.upstream.z loadable, long elapsedMs,
            long durationMs, IOException error, int errorCount) {
        E timingLoadable = (E) loadable;
        return ((DashMediaSource) this.target).onUtcTimestampLoadError(timingLoadable, elapsedMs, durationMs, error);
    }

    @Override
    public void p(com.google.android.exoplayer2.upstream.z loadable, long elapsedMs, long durationMs) {
        E timingLoadable = (E) loadable;
        ((DashMediaSource) this.target).onUtcTimestampLoadCompleted(timingLoadable, elapsedMs, durationMs);
    }

    /**
     * Forwards the cancellation; the released flag is not passed on.
     */
    @Override
    public void d(com.google.android.exoplayer2.upstream.z loadable, long elapsedMs, long durationMs, boolean released) {
        E timingLoadable = (E) loadable;
        ((DashMediaSource) this.target).onLoadCanceled(timingLoadable, elapsedMs, durationMs);
    }

    /**
     * Raises a loader error first, then any stored stale-manifest exception. The catch sends every
     * throwable out unchanged through sneakyRethrow, because this override declares no checked
     * exceptions.
     */
    @Override
    public void maybeThrowError() {
        try {
            io.bidmachine.media3.exoplayer.dash.i source = (io.bidmachine.media3.exoplayer.dash.i) this.target;
            source.A.maybeThrowError();
            DashManifestStaleException staleException = source.C;
            if (staleException != null) {
                throw staleException;
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public void run() {
        ((com.cyleren.c) this.target).v0().g(TaskCommand.RESCHEDULE_TASK_COMMAND_TRIGGER);
    }

    /**
     * Opens a new stream on the target file on each call; the caller owns the returned channel and
     * must close it, and a missing file throws FileNotFoundException.
     */
    @Override
    public FileChannel k() throws FileNotFoundException {
        return new FileInputStream((File) this.target).getChannel();
    }

    /**
     * Failure and cancellation release the same latch that success does, so a waiter wakes on any
     * outcome; counting down once the latch is at zero has no effect.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Kind 8 treats success as another latch release; every other kind passes true to the
        // target's a().
        switch (this.kind) {
            case 8:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                ((com.google.android.exoplayer2.audio.E) this.target).a(true);
                return;
        }
    }

    @Override
    public void onFinish() {
        com.google.firebase.inappmessaging.display.b display = (com.google.firebase.inappmessaging.display.b) this.target;
        com.google.firebase.inappmessaging.display.d controller = display.h;
        // Reports C.AUTO to the callbacks only when j and k are both set. Clearing them afterwards
        // means a second call only dismisses.
        if (controller.j != null) {
            com.google.firebase.inappmessaging.E callbacks = controller.k;
            if (callbacks != null) {
                ((androidx.media3.exoplayer.audio.f) callbacks).f(C.AUTO);
            }
        }
        Activity loadingView = display.f;
        com.google.firebase.inappmessaging.display.d dismissing = display.h;
        com.google.firebase.inappmessaging.display.internal.d.a("Dismissing fiam");
        // Dismisses using the activity held by the display.
        dismissing.d(loadingView);
        dismissing.j = null;
        dismissing.k = null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        com.google.firebase.crashlytics.internal.settings.b settings = (com.google.firebase.crashlytics.internal.settings.b) obj;
        // With settings present, whenAll joins the two tasks; it completes when both finish and
        // fails if either fails.
        if (settings != null) {
            Task[] tasks = new Task[2];
            com.google.firebase.crashlytics.internal.common.j controller = ((com.google.firebase.crashlytics.internal.common.i) this.target).e;
            tasks[0] = com.google.firebase.crashlytics.internal.common.j.a(controller);
            tasks[1] = controller.m.Y(null, controller.e_3.a);
            return Tasks.whenAll(tasks);
        }
        // Null settings log a warning and return a task that has already finished with null, so
        // the chain still proceeds.
        Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
        return Tasks.forResult(null);
    }

    /**
     * Each Format getter returns null when no Format is held; otherwise it boxes the field, so
     * unset numeric fields come back as Format's NO_VALUE marker, not null.
     */
    @Override
    public Float a() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.pixelWidthHeightRatio;
        }
        return null;
    }

    @Override
    public Integer b() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.width;
        }
        return null;
    }

    @Override
    public Integer i() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.bitrate;
        }
        return null;
    }

    @Override
    public String j() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.sampleMimeType;
        }
        return null;
    }

    @Override
    public D3 d() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            // MediaCodecUtil parses the codecs string and returns null when it is absent or cannot
            // be parsed, in which case this getter also returns null.
            Pair pair = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getCodecProfileAndLevel(format);
            if (pair != null) {
                return new D3(((Number) pair.first).intValue(), ((Number) pair.second).intValue());
            }
        }
        return null;
    }

    @Override
    public Integer e() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.sampleRate;
        }
        return null;
    }

    @Override
    public String f() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.codecs;
        }
        return null;
    }

    @Override
    public Float g() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.frameRate;
        }
        return null;
    }

    @Override
    public Integer c() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.height;
        }
        return null;
    }

    @Override
    public String h() {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        if (format != null) {
            return format.containerMimeType;
        }
        return null;
    }

    // Reports the decoding support for the format's image MIME type on this SDK level.
    public int getImageSupport(io.bidmachine.media3.common.m format) {
        String mimeType = format.n_3;
        if (mimeType != null && io.bidmachine.media3.common.z.m(mimeType)) {
            int sdkVersion = io.bidmachine.media3.common.util.s.a_4;
            String sampleMimeType = format.n_3;
            int sdk = io.bidmachine.media3.common.util.s.a_4;
            switch (sampleMimeType) {
                case "image/avif":
                    if (sdk >= 34) {
                        return io.bidmachine.media3.exoplayer.a.c(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdk >= 26) {
                        return io.bidmachine.media3.exoplayer.a.c(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return io.bidmachine.media3.exoplayer.a.c(4, 0, 0, 0);
                default:
                    break;
            }
            return io.bidmachine.media3.exoplayer.a.c(1, 0, 0, 0);
        }
        return io.bidmachine.media3.exoplayer.a.c(0, 0, 0, 0);
    }

    public void storeResults(ArrayList arrayList) {
        arrayList.size();
        arrayList.toString();
        // Reversing means later list entries are written first, so when two events share a slot,
        // the one earlier in the original list wins.
        Collections.reverse(arrayList);
        Iterator it = arrayList.iterator();
        NetworkSession session = (NetworkSession) this.target;
        while (it.hasNext()) {
            TrackEvent event = (TrackEvent) it.next();
            // Slot is packetCount * reserved + sequence; with 4, 2 and 1 this gives 9.
            int index = session.params.packetCount * event.reserved + event.sequence;
            session.sendTimesMicros[index] = event.elapsedMicros;
        }
        // Releases the waiter only after every time has been written.
        session.doneLatch.countDown();
    }

    public void dispatchEvent(TrackEvent event) {
        Objects.toString(event);
        // Reaches the player through the session's callback target, which must hold a PlayerCore.
        PlayerCore player = (PlayerCore) ((NetworkSession) this.target).callback.target;
        // Events are dropped unless progressEnabled is set; with no listener the result is discarded.
        if (player.progressEnabled) {
            QuestObligationLog result = PlayerCore.createProgress(player, false, event);
            EventListener eventListener = player.listener;
            if (eventListener != null) {
                eventListener.onResult(result);
            }
        }
    }

    /**
     * Video test's ExoPlayer load-control factory role: buffers = min, max, for playback, after
     * rebuffer (ms); null gives the library's default buffers.
     */
    public com.google.android.exoplayer2.LoadControl createLoadControl(@androidx.annotation.Nullable int[] buffers) {
        com.google.android.exoplayer2.DefaultLoadControl.Builder builder = new com.google.android.exoplayer2.DefaultLoadControl.Builder();
        if (buffers != null) {
            // The array needs at least four values. The builder checks them against each other,
            // for example min not above max, and throws IllegalArgumentException if they are
            // inconsistent.
            builder.setBufferDurationsMs(buffers[0], buffers[1], buffers[2], buffers[3]);
        }
        return builder.build();
    }
}
