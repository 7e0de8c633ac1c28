/*
 * Runs one of many unrelated jobs, chosen by the integer selector passed to the constructor,
 * against the single target object stored with it. Each case casts that target to the type it
 * expects, so a selector paired with the wrong target fails with a ClassCastException only when
 * run() executes. Some jobs loop on the calling thread until it is interrupted: network-state
 * polling, a download worker and traffic sampling. Others, such as the bandwidth sampler and the
 * progress ticker, post this same runnable again to keep running. The rest are one-shot callbacks
 * that release, close or notify objects owned by the target.
 */
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.core.g0;
import androidx.compose.runtime.b0;
import androidx.compose.runtime.k0;
import androidx.core.provider.m;
import androidx.media3.exoplayer.source.H;
import androidx.media3.exoplayer.video.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.internal.i;
import com.google.firebase.remoteconfig.internal.j;
import com.iab.omid.library.tappx.Omid;
import com.cyleren.H1;
import com.cyleren.I0;
import com.cyleren.VideoPlayer;
import com.cyleren.NetworkSession;
import com.cyleren.X1;
import com.cyleren.X2;
import com.cyleren.X7;
import com.cyleren.TimedFrame;
import com.cyleren.a8;
import com.cyleren.TransferDirection;
import com.cyleren.c1;
import com.cyleren.c2;
import com.cyleren.q7;
import com.cyleren.v4;
import com.cyleren.SerialWorker;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.tappx.a.B4;
import com.tappx.a.F2;
import com.tappx.a.F7;
import com.tappx.a.b3;
import com.tappx.a.r;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;

import io.bidmachine.AdRequest;
import io.bidmachine.TrackEventType;
import io.bidmachine.core.h;
import io.bidmachine.iab.mraid.u;
import io.bidmachine.iab.mraid.v;
import io.bidmachine.iab.mraid.w;
import io.bidmachine.iab.mraid.y;
import io.bidmachine.iab.utils.n;
import io.bidmachine.iab.utils.s;
import io.bidmachine.iab.vast.activity.o;
import io.bidmachine.p_2;
import io.bidmachine.t0;
import io.bidmachine.u0;
import io.bidmachine.util.k;

import java.io.BufferedInputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.BrokenBarrierException;

/**
 * One instance carries exactly one job, and run() may be called repeatedly. Fields are final, so
 * the same target is reused on every run.
 */
public final class c implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own case, and any other value falls
     * through to the progress-ticker default branch.
     */
    public final int a_4;
    /**
     * For selector 21 this holds a WeakReference rather than the object itself. Every other case
     * casts it directly.
     */
    public final Object b;

    /**
     * No check ties classId to the runtime type of target. The pairing is the caller's
     * responsibility.
     */
    public c(Object target, int classId) {
        this.a_4 = classId;
        this.b = target;
    }

    /**
     * Holding the initializer weakly means this pending task does not keep it strongly reachable.
     * Case 21 does nothing once it has been collected.
     */
    public c(u0 initializer) {
        this.a_4 = 21;
        this.b = new WeakReference<>(initializer);
    }

    @Override
    public final void run() {
        switch (this.a_4) {
            case 0: {
                AppStartTrace appStartTrace = (AppStartTrace) this.b;
                // Sets r only when i is still null. If i is already present, the run has no
                // effect.
                if (appStartTrace.i == null) {
                    appStartTrace.r = true;
                    return;
                }
                return;
            }
            case 1: {
                i client = (i) this.b;
                boolean canRequest;
                // The inner synchronized on the same object is reentrant. Checking a() and setting
                // b both happen under one lock, so only one concurrent caller sees canRequest true
                // for a given state.
                synchronized (client) {
                    canRequest = client.a();
                    if (canRequest) {
                        synchronized (client) {
                            client.b = true;
                        }
                    }
                }
                if (canRequest) {
                    j metadata = client.q.c();
                    // When the current time is still before metadata.b, h() is called and no new
                    // request is started.
                    if (new Date(client.p.currentTimeMillis()).before(metadata.b)) {
                        client.h();
                        return;
                    }
                    com.google.firebase.installations.c installations = (com.google.firebase.installations.c) client.k;
                    Task firstTask = installations.d();
                    Task secondTask = installations.c();
                    // whenAllComplete waits for both installation tasks whether they succeed or
                    // fail. The H continuation with selector 23 runs on executor h_3 and receives
                    // both tasks so it can read their results.
                    Task requestTask = Tasks.whenAllComplete(new Task[]{firstTask, secondTask}).continueWithTask(client.h_3, new H(client, firstTask, secondTask, 23));
                    // A second continuation, also on h_3, runs after the request task finishes in
                    // any state and is handed that task.
                    Tasks.whenAllComplete(new Task[]{requestTask}).continueWith(client.h_3, new com.google.android.exoplayer2.analytics.j(26, client, requestTask));
                    return;
                }
                return;
            }
            case 2: {
                // The first state snapshot is taken before the loop, so the first "changed" report
                // compares against this value.
                k0 lastState = ((X2) this.b).a.getNetworkInfoState();
                com.google.firebase.inappmessaging.display.internal.layout.util.a networkHelper = ((X2) this.b).a;
                NetworkInfo networkInfo = null;
                boolean canQuery;
                // Active network info is read only when the permission check passes and the
                // ConnectivityManager is non-null. Otherwise networkInfo stays null and the
                // detailed state becomes -1.
                if (!((g0) networkHelper.secondary).f("android.permission.ACCESS_NETWORK_STATE")) {
                    canQuery = false;
                } else if (((ConnectivityManager) networkHelper.primary) == null) {
                    canQuery = false;
                } else {
                    canQuery = true;
                }
                if (canQuery) {
                    networkInfo = ((ConnectivityManager) networkHelper.primary).getActiveNetworkInfo();
                }
                int lastDetailedState;
                if (networkInfo == null) {
                    // -1 cannot clash with a real detailed state, because enum ordinals start at
                    // 0.
                    lastDetailedState = -1;
                } else {
                    lastDetailedState = networkInfo.getDetailedState().ordinal();
                }
                X2 monitor = (X2) this.b;
                // Listener c is read and used under lock b, the same lock the loop uses for its
                // change reports.
                synchronized (monitor.b) {
                    H1 listener = monitor.c;
                    if (listener != null) {
                        listener.a("NETWORK_DETECTED", lastState);
                        H1 detected = monitor.c;
                        X1[] extras = {new X1("DETAILED_STATE", lastDetailedState)};
                        detected.a.c("NETWORK_STATE_DETECTED", extras, detected.b.n());
                    }
                }
                // Polls the network every 300 ms and reports changes until interrupted
                while (!Thread.currentThread().isInterrupted()) {
                    k0 state = ((X2) this.b).a.getNetworkInfoState();
                    X2 currentMonitor = (X2) this.b;
                    // A change is any difference in b_4 or c, or, only when flag f is set, a
                    // difference in d between the two snapshots.
                    if (lastState.b_4 != state.b_4 || lastState.c != state.c
                            || currentMonitor.f && (Boolean) lastState.d != (Boolean) state.d) {
                        synchronized (currentMonitor.b) {
                            H1 changedListener = currentMonitor.c;
                            if (changedListener != null) {
                                Objects.toString(state);
                                changedListener.a("NETWORK_CHANGED", state);
                                changedListener.b.r_3 = true;
                            }
                            // lastState advances only when a change was detected. Unchanged polls
                            // keep comparing against the last reported state.
                            lastState = state;
                        }
                    }
                    // Permission and manager availability are checked again on every iteration, so
                    // a permission lost mid-run yields -1 from then on.
                    networkHelper = ((X2) this.b).a;
                    if (!((g0) networkHelper.secondary).f("android.permission.ACCESS_NETWORK_STATE")) {
                        canQuery = false;
                    } else if (((ConnectivityManager) networkHelper.primary) == null) {
                        canQuery = false;
                    } else {
                        canQuery = true;
                    }
                    if (!canQuery) {
                        networkInfo = null;
                    } else {
                        networkInfo = ((ConnectivityManager) networkHelper.primary).getActiveNetworkInfo();
                    }
                    int detailedState;
                    if (networkInfo == null) {
                        detailedState = -1;
                    } else {
                        detailedState = networkInfo.getDetailedState().ordinal();
                    }
                    X2 stateMonitor = (X2) this.b;
                    // Detailed-state changes are reported only when g is set. Because
                    // lastDetailedState is updated only inside this branch, it keeps its initial
                    // value while g is false.
                    if (stateMonitor.g && lastDetailedState != detailedState) {
                        synchronized (stateMonitor.b) {
                            H1 stateListener = stateMonitor.c;
                            if (stateListener != null) {
                                X1[] extras = {new X1("DETAILED_STATE", detailedState)};
                                stateListener.a.c("NETWORK_STATE_CHANGED", extras, stateListener.b.n());
                            }
                            lastDetailedState = detailedState;
                        }
                    }
                    c1.z(300L);
                }
                return;
            }
            case 3: {
                // The thread name is captured once and attached to every event this worker emits.
                X1[] threadInfo = new X1[1];
                String name = Thread.currentThread().getName();
                threadInfo[0] = new X1("THREAD_NAME", name);
                HttpURLConnection httpURLConnection = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    ((I0) this.b).I.u(Thread.currentThread());
                    ((I0) this.b).n.await();
                    ((I0) this.b).d("THREAD_STARTED", threadInfo);
                    httpURLConnection = ((I0) this.b).D.a();
                    c2 session = (I0) this.b;
                    // getAndSet lets only the first worker across all threads record the start
                    // time i. Later workers leave it untouched.
                    if (!session.v.getAndSet(true)) {
                        session.i = SystemClock.elapsedRealtime();
                    }
                    httpURLConnection.connect();
                    // One 8192-byte buffer is reused for every read, so a single read returns at
                    // most 8192 bytes.
                    byte[] buffer = new byte[8192];
                    bufferedInputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(new URL(((q7) ((I0) this.b).D.b).b)));
                    // This first read is not passed to I0.j, so its bytes are not added to the
                    // transfer count.
                    bufferedInputStream.read(buffer);
                    while (!Thread.currentThread().isInterrupted()) {
                        int read = bufferedInputStream.read(buffer);
                        // The loop ends at end of stream (-1) or as soon as flag d is set on the
                        // session.
                        if (read == -1 || ((I0) this.b).d) {
                            break;
                        }
                        // When h(DOWNLOAD) is true, L is set, e() runs, and any previous timer is
                        // cancelled before a new one runs task s immediately. The flag also stops
                        // k() from running in the finally block.
                        if (session.h(TransferDirection.DOWNLOAD)) {
                            ((I0) this.b).L.set(true);
                            session.e();
                            Timer timer = session.q;
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer();
                            session.q = timer;
                            try {
                                // Timer.schedule throws IllegalStateException when the task was
                                // already scheduled or cancelled. That case is ignored, and the
                                // loop still breaks.
                                timer.schedule(session.s, 0L);
                            } catch (IllegalStateException ignored) {
                            }
                            break;
                        }
                        // Only reads after the first one are counted here, each adding the number
                        // of bytes just read.
                        I0.j((I0) this.b, read);
                        // Reaching the download threshold sets M, which later triggers a(DOWNLOAD)
                        // once the worker has cleaned up.
                        if (((I0) this.b).f(TransferDirection.DOWNLOAD)) {
                            ((I0) this.b).M.set(true);
                            ((I0) this.b).d("DOWNLOAD_THRESHOLD_REACHED", threadInfo);
                            break;
                        }
                    }
                } catch (Exception e) {
                    ((I0) this.b).c(e);
                } finally {
                    ((I0) this.b).I.B(Thread.currentThread());
                    c1.B(bufferedInputStream);
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    // k() and the timer path set up at the h(DOWNLOAD) check are mutually
                    // exclusive, because L is set only on the timer path.
                    if (!((I0) this.b).L.get()) {
                        ((I0) this.b).k();
                    }
                }
                ((I0) this.b).d("THREAD_FINISHED", threadInfo);
                // a(DOWNLOAD) is invoked only after cleanup, so the connection is already closed
                // when it runs.
                if (((I0) this.b).M.get()) {
                    ((I0) this.b).a(TransferDirection.DOWNLOAD);
                }
                return;
            }
            case 4: {
                SerialWorker sampler = (SerialWorker) this.b;
                // The rate is derived from the difference between this value and lastEndMs, over
                // the time elapsed since lastStartMs.
                long received = X7.a(sampler.maxQueue, sampler.minQueue, false);
                double elapsedSeconds = (SystemClock.elapsedRealtime() - sampler.lastStartMs) / 1000.0d;
                long baseline = sampler.lastEndMs;
                double delta = received - baseline;
                // Sampling is skipped until a positive baseline exists, time has elapsed and the
                // count has grown. The reschedule at the bottom still happens.
                if (elapsedSeconds > 0.0d && delta > 0.0d && baseline > 0L) {
                    // For example, a delta of 500000 over 2 seconds gives 500000 / 1000 / 2 * 8 =
                    // 2000.
                    double rate = delta / 1000.0d / elapsedSeconds * 8.0d;
                    com.google.firebase.inappmessaging.display.dagger.internal.b holder = sampler.executor;
                    if (holder != null && rate > 0.0d) {
                        b0 estimator = (b0) holder.getTarget();
                        ((ArrayList) estimator.d_3).add(Double.valueOf(rate));
                        if (!estimator.b_4) {
                            ArrayList samples = (ArrayList) estimator.d_3;
                            // Analysis waits for at least 30 samples. recent then holds the newest
                            // 30 in reverse order, with the newest at index 0.
                            if (samples.size() >= 30) {
                                ArrayList<Double> recent = new ArrayList<>();
                                for (int index = samples.size() - 1; index >= samples.size() - 30; index--) {
                                    recent.add((Double) samples.get(index));
                                }
                                // Counts local peaks among the newest samples and the widest gap between two peaks
                                int lastPeak = -1;
                                int position = 0;
                                int peakCount = 0;
                                int maxGap = 0;
                                while (true) {
                                    // Each step examines the triple at position, position + 1 and
                                    // position + 2, and advances by one. The middle value is a
                                    // peak if it exceeds both neighbours and at least one of the
                                    // rises is 5% or more of it.
                                    int middle = position + 1;
                                    if (middle >= recent.size() - 1) {
                                        break;
                                    }
                                    double value = recent.get(middle);
                                    double rise = value - recent.get(position);
                                    position += 2;
                                    double fall = value - recent.get(position);
                                    if (!(rise <= 0.0d) && !(fall <= 0.0d)
                                            && (!(rise / value < 0.05d) || !(fall / value < 0.05d))) {
                                        peakCount++;
                                        // For the first peak, maxGap is set to its index rather
                                        // than a gap. For example, with recent starting 10, 12,
                                        // 10, the peak at index 1 gives maxGap 1.
                                        if (lastPeak == -1) {
                                            position = middle;
                                            maxGap = position;
                                            lastPeak = maxGap;
                                            continue;
                                        }
                                        // Later peaks measure their distance from the previous
                                        // peak and keep the largest distance in maxGap.
                                        int gap = middle - lastPeak;
                                        if (gap > maxGap) {
                                            maxGap = gap;
                                        }
                                        position = middle;
                                        lastPeak = position;
                                        continue;
                                    }
                                    position = middle;
                                }
                                double windowSize = 10.0d;
                                boolean estimate = true;
                                if (peakCount != 0) {
                                    // For example, 5 peaks give ceil(30 / 5) = 6, so the window is
                                    // 6. 2 peaks give 15, which exceeds 10, so the window stays
                                    // 10. Ten or more peaks give a value below 4.
                                    double ceil = Math.ceil(30.0d / peakCount);
                                    if (ceil < 4.0d) {
                                        // With ten or more peaks and no gap of at least 10, no
                                        // estimate is made. If such a gap exists, the window stays
                                        // at 10.
                                        if (maxGap < 10) {
                                            estimate = false;
                                        }
                                    } else {
                                        if (!(ceil > 10.0d)) {
                                            windowSize = ceil;
                                        }
                                        // This branch is reached only with ceil at 4 or more, so
                                        // windowSize is already at least 4 here.
                                        if (windowSize < 4.0d) {
                                            windowSize = 4.0d;
                                        }
                                    }
                                }
                                if (estimate) {
                                    // Slides a moving average until it stays within 15% of its reference with a flat trend
                                    int size = (int) windowSize;
                                    int start = 0;
                                    int count = 0;
                                    double reference = 0.0d;
                                    double previous = 0.0d;
                                    double trend = 0.0d;
                                    double sum = 0.0d;
                                    double result;
                                    while (true) {
                                        // The loop gives up with result 0 once a window would end
                                        // at or beyond the list length of 30.
                                        int end = start + size;
                                        if (end >= recent.size()) {
                                            result = 0.0d;
                                            break;
                                        }
                                        double total = 0.0d;
                                        for (int index = start; index < end; index++) {
                                            total = recent.get(index) + total;
                                        }
                                        double average = total / size;
                                        // A zero reference means none is set yet. The current
                                        // average becomes the reference and the first accepted
                                        // value, and the window slides on.
                                        if (reference == 0.0d) {
                                            start++;
                                            count = 1;
                                            trend = 0.0d;
                                            reference = average;
                                            previous = reference;
                                            sum = previous;
                                            continue;
                                        }
                                        if (previous != 0.0d) {
                                            // trend sums the relative change between consecutive
                                            // window averages since the last reset.
                                            trend += (average - previous) / previous;
                                        }
                                        boolean reset;
                                        // Averages within 15% of the reference are accumulated.
                                        // After 10 accepted averages, a net trend within about 5%
                                        // yields their mean. For example, ten averages of exactly
                                        // 1000 give 1000.
                                        if (Math.abs((average - reference) / reference) <= 0.15d) {
                                            sum += average;
                                            count++;
                                            if (count < 10) {
                                                reset = false;
                                            } else {
                                                if (Math.abs(trend) <= 0.049999999999999996d) {
                                                    result = sum / count;
                                                    break;
                                                }
                                                reset = true;
                                            }
                                        } else {
                                            reset = true;
                                        }
                                        // A reset clears the reference, so the next window average
                                        // becomes the new reference.
                                        if (reset) {
                                            reference = 0.0d;
                                            trend = 0.0d;
                                            sum = 0.0d;
                                            count = 0;
                                        }
                                        start++;
                                        previous = average;
                                    }
                                    // A positive result is published to the static X7.i only when
                                    // estimator.c is set. Setting b_4 stops later samples from
                                    // being analysed again.
                                    if (result > 0.0d && estimator.c != null) {
                                        estimator.b_4 = true;
                                        X7.i = result;
                                    }
                                }
                            }
                        }
                    }
                }
                // The sampler posts itself again every 50 ms while running is set, but only while the
                // handler's thread is still alive.
                if (sampler.running) {
                    Handler handler = sampler.handler;
                    // Posting stops once the handler's thread has died, even if running is still
                    // true.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.postDelayed(this, 50L);
                    }
                }
                return;
            }
            case 5: {
                v4 timeoutTask = (v4) this.b;
                ((NetworkSession) timeoutTask.c.b).eventReporter.reportEvent("TIMEOUT_REACHED", null);
                Thread.currentThread().getId();
                Looper.myLooper();
                Looper.getMainLooper();
                // getAndSet ensures the collected results reach c.i at most once, however many
                // times this timeout runs.
                if (!timeoutTask.h.getAndSet(true)) {
                    ArrayList results = timeoutTask.f;
                    timeoutTask.c.i(results);
                }
                // shutdownNow interrupts workers that are still running, which ends their
                // interrupt-checked loops.
                timeoutTask.g.shutdownNow();
                timeoutTask.a();
                return;
            }
            case 6:
                // Blocks on n before calling q(), so q() runs only after the wait succeeds.
                try {
                    ((a8) this.b).n.await();
                    ((a8) this.b).q();
                    return;
                } catch (InterruptedException interruptedException) {
                    ((a8) this.b).c(interruptedException);
                    // Both failure paths report the exception and then set the thread's interrupt
                    // flag, so callers up the stack can see the interruption.
                    Thread.currentThread().interrupt();
                    return;
                } catch (BrokenBarrierException brokenBarrierException) {
                    ((a8) this.b).c(brokenBarrierException);
                    Thread.currentThread().interrupt();
                    return;
                }
            case 7:
                a();
                return;
            case 8:
                // The action runs only if the weak actionRef still holds a Runnable. The callback
                // receives this runnable.
                com.smaato.sdk.core.util.Objects.onNotNull((Runnable) ((RepeatableActionScheduler) this.b).actionRef.get(), new com.smaato.sdk.adapters.admob.banner.a(this, 9));
                return;
            case 9: {
                // Calls a then b on the monitor, in that order.
                B4 monitor = (B4) this.b;
                B4.a(monitor);
                B4.b(monitor);
                return;
            }
            case 10:
                Omid.activate(F2.a((F2) this.b));
                return;
            case 11:
                ((InstreamAdUrlCallback) ((m) this.b).c_3).onInstreamAdLoadFailed(TappxAdError.UNSPECIFIED);
                return;
            case 12:
                b3.b((b3) this.b).setCloseEnabled(true);
                return;
            case 13: {
                androidx.media3.extractor.ogg.i layoutWaiter = (androidx.media3.extractor.ogg.i) this.b;
                for (View view : (View[]) layoutWaiter.c) {
                    // A view counts as laid out when either dimension is positive. Views with both
                    // dimensions at zero wait for a pre-draw listener that receives this runnable.
                    if (view.getHeight() <= 0 && view.getWidth() <= 0) {
                        view.getViewTreeObserver().addOnPreDrawListener(new com.smaato.sdk.core.mvvm.view.b(view, 1, this));
                    } else if (--layoutWaiter.b == 0) {
                        m callback = (m) layoutWaiter.e_3;
                        if (callback != null) {
                            callback.run();
                            layoutWaiter.e_3 = null;
                        }
                    }
                }
                return;
            }
            case 14:
                b();
                return;
            case 15: {
                com.tappx.a.j adLoader = (com.tappx.a.j) this.b;
                // g is called only when both b and c return true for the loader.
                if (com.tappx.a.j.b(adLoader) && com.tappx.a.j.c(adLoader)) {
                    com.tappx.a.j.g(adLoader);
                }
                return;
            }
            case 16:
                r.b((r) this.b);
                return;
            case 17:
                ((com.unity3d.scar.adapter.v2100.scarads.c) this.b).b(null);
                return;
            case 18:
                ((com.unity3d.scar.adapter.v2300.scarads.a) this.b).b(null);
                return;
            case 19: {
                p_2 cache = p_2.a();
                AdRequest adRequest = (AdRequest) this.b;
                // The cached response is looked up by the request's parameters. A miss reports
                // failure with flag false and then cancels the request.
                io.bidmachine.j response = cache.d(adRequest.adRequestParameters);
                if (response != null) {
                    adRequest.processApiRequestSuccess(response);
                    return;
                }
                adRequest.processApiRequestFail(io.bidmachine.utils.a.f, false);
                adRequest.cancel();
                return;
            }
            case 20:
                try {
                    // Errors thrown by onDestroy are logged. u is cleared whether destruction
                    // succeeded or not.
                    io.bidmachine.models.a adObject = ((io.bidmachine.j) this.b).u;
                    if (adObject != null) {
                        adObject.onDestroy();
                    }
                } catch (Throwable throwable) {
                    io.bidmachine.core.a.g(throwable);
                }
                ((io.bidmachine.j) this.b).u = null;
                return;
            case 21: {
                u0 initializer = (u0) ((WeakReference) this.b).get();
                // If the initializer has been collected, nothing is tracked or started.
                if (initializer != null) {
                    // The InitLoading event is started before the t0 task is handed to j.l.
                    initializer.c.eventStart(TrackEventType.InitLoading, null);
                    io.bidmachine.core.j.l(new t0(initializer));
                    return;
                }
                return;
            }
            case 22:
                try {
                    io.bidmachine.ads.networks.mraid.a mraidAd = (io.bidmachine.ads.networks.mraid.a) this.b;
                    u controller = mraidAd.b;
                    // The controller is released once and its reference cleared, so a repeated run
                    // finds null and does nothing.
                    if (controller != null) {
                        controller.i();
                        mraidAd.b = null;
                    }
                } catch (Throwable throwable) {
                    io.bidmachine.core.a.g(throwable);
                }
                return;
            case 23:
                try {
                    io.bidmachine.ads.networks.gam.e gamAd = (io.bidmachine.ads.networks.gam.e) this.b;
                    io.bidmachine.iab.mraid.i mraidInterstitial = (io.bidmachine.iab.mraid.i) gamAd.c;
                    // The same release-then-clear pattern applies here. Any throwable is logged,
                    // not propagated.
                    if (mraidInterstitial != null) {
                        mraidInterstitial.d();
                        gamAd.c = null;
                    }
                } catch (Throwable throwable) {
                    io.bidmachine.core.a.g(throwable);
                }
                return;
            case 24: {
                io.bidmachine.ads.networks.vast.a vastAd = (io.bidmachine.ads.networks.vast.a) this.b;
                o vastView = vastAd.g;
                // u() is called on the view once, and the field is nulled so a second run skips
                // it.
                if (vastView != null) {
                    vastView.u();
                    vastAd.g = null;
                    return;
                }
                return;
            }
            case 25: {
                io.bidmachine.core.i request = (io.bidmachine.core.i) this.b;
                io.bidmachine.core.i._access$100(request);
                // No callback fires for a cancelled request or one with no callback. Any state
                // other than Success is reported as an error.
                if (request.callback != null && !request.isCanceled()) {
                    if (request.currentState == h.Success) {
                        request.callback.onSuccess(request.requestResult);
                        return;
                    } else {
                        request.callback.b(request.errorResult);
                        return;
                    }
                }
                return;
            }
            case 26: {
                io.bidmachine.iab.mraid.g adView = ((io.bidmachine.iab.mraid.b) ((androidx.concurrent.futures.p_2) this.b).c_3).f;
                // d is loaded only when k_2 is unset and d is non-empty.
                if (!adView.k_2.get() && !TextUtils.isEmpty(adView.d)) {
                    adView.b(adView.d, new com.pubmatic.sdk.common.ctaoverlay.a(adView, 21));
                    return;
                }
                return;
            }
            case 27: {
                // The close action depends on the current view state: resized, expanded, or
                // otherwise visible.
                u controller = (u) this.b;
                w viewState = controller.i.getMraidViewState();
                if (viewState == w.RESIZED) {
                    y webView = controller.i.p.c;
                    // Failures while removing views or re-adding the web view are ignored, so the
                    // state still returns to DEFAULT.
                    try {
                        controller.i.removeAllViews();
                    } catch (Throwable ignored) {
                    }
                    try {
                        // The web view is detached by k.y before being added back to the container
                        // at index -1.
                        k.y(webView);
                        controller.i.addView(webView, -1);
                    } catch (Throwable ignored) {
                    }
                    controller.i.setViewState(w.DEFAULT);
                    return;
                } else if (viewState == w.EXPANDED) {
                    ViewGroup viewGroup = controller.j;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        s.h(viewGroup);
                    }
                    controller.j = null;
                    Activity activity = controller.o();
                    // The saved orientation E is restored only when both the activity and E are
                    // available. E is then cleared so it is restored once.
                    if (!(activity == null || controller.E == null)) {
                        activity.setRequestedOrientation(controller.E.intValue());
                        controller.E = null;
                    }
                    controller.i.c();
                    return;
                } else if (controller.i.g()) {
                    controller.i.setViewState(w.HIDDEN);
                    v listener = controller.n;
                    if (listener != null) {
                        listener.onClose();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 28: {
                n fader = (n) this.b;
                // d is cleared in every case, even when no fade starts because b or c is null.
                fader.d = false;
                if (!(fader.b == null || fader.c == null)) {
                    // The view fades to alpha 0 over 400 ms, with f notified of animation events.
                    fader.b.animate().alpha(0.0f).setDuration(400L).setListener(fader.f).withLayer();
                    return;
                }
                return;
            }
            default: {
                io.bidmachine.iab.utils.p_2 tracker = (io.bidmachine.iab.utils.p_2) this.b;
                long progress = tracker.f;
                View view = tracker.a;
                boolean shown = view.isShown();
                com.google.android.exoplayer2.drm.c listener = tracker.b;
                // Progress advances only while the view is shown, by 16 ms per tick and clamped at
                // e. A hidden view keeps its progress and is re-posted.
                if (shown) {
                    // For example, with e = 5000 and f = 4990, the new progress is min(5000, 5006)
                    // = 5000, which gives 100 percent, 5 elapsed seconds and 5 total seconds.
                    progress = Math.min(tracker.e, progress + 16L);
                    tracker.f = progress;
                    long duration = tracker.e;
                    float percent = progress * 100.0f / duration;
                    int totalSeconds = (int) (duration / 1000L);
                    int elapsedSeconds = (int) (progress / 1000L);
                    io.bidmachine.iab.utils.k progressView = ((u) listener.target).D;
                    if (progressView != null) {
                        progressView.i(percent, elapsedSeconds, totalSeconds);
                    }
                }
                // Reaching the full duration stops the ticking. l() is called only when i.i is
                // unset, v is true and s_3 is positive.
                if (progress >= tracker.e) {
                    u controller = (u) listener.target;
                    n closeView = controller.D;
                    if (closeView != null) {
                        closeView.g();
                    }
                    if (!controller.i.i.get() && controller.v && controller.s_3 > 0.0f) {
                        controller.l();
                    }
                } else {
                    // Ticks repeat every 16 ms on the view until progress reaches e.
                    view.postDelayed(this, 16L);
                }
                return;
            }
        }
    }

    /**
     * Removes expired cache entries and stops the pending cleanup callback once the cache is
     * empty.
     */
    private final void b() {
        HashSet expired = new HashSet();
        // Entries whose b value is below this cutoff are treated as expired.
        long cutoff = com.tappx.a.e.b((com.tappx.a.e) this.b).b();
        // Keys are gathered first and removed afterwards. Removing from the map while iterating
        // its entry set would break the iteration.
        synchronized (com.tappx.a.e.a((com.tappx.a.e) this.b)) {
            for (Object item : com.tappx.a.e.a((com.tappx.a.e) this.b).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((F7) entry.getValue()).b < cutoff) {
                    expired.add((String) entry.getKey());
                }
            }
            Iterator it = expired.iterator();
            while (it.hasNext()) {
                com.tappx.a.e.a((com.tappx.a.e) this.b).remove((String) it.next());
            }
        }
        // This emptiness check runs after the lock is released. When the map is empty, callback d
        // is removed from handler c so cleanup stops.
        if (com.tappx.a.e.a((com.tappx.a.e) this.b).isEmpty()) {
            com.tappx.a.e cache = (com.tappx.a.e) this.b;
            com.tappx.a.e.c(cache).removeCallbacks(com.tappx.a.e.d(cache));
        }
    }

    /**
     * Records cumulative traffic since the loop began, one sample per pass, until the thread is
     * interrupted.
     */
    private final void a() {
        // The first reading is the fixed baseline. Every later sample is a total since this point,
        // not a per-interval amount.
        q start = ((g0) ((com.google.firebase.perf.network.g) this.b).b).e();
        while (!Thread.currentThread().isInterrupted()) {
            Object[] args = new Object[2];
            q current = ((g0) ((com.google.firebase.perf.network.g) this.b).b).e();
            long downloaded = current.a - start.a;
            long uploaded = current.b - start.b;
            q delta = new q(downloaded, uploaded);
            Locale locale = Locale.US;
            // Dividing by 1048576 converts bytes to MiB, so 2097152 becomes 2.00.
            args[0] = Double.valueOf(((double) downloaded) / 1048576.0d);
            args[1] = Double.valueOf(((double) uploaded) / 1048576.0d);
            String.format(locale, "[DOWNLOAD] %.02f MB - [UPLOAD] %.02f MB", args);
            VideoPlayer recorder = (VideoPlayer) ((com.google.firebase.crashlytics.internal.analytics.c) ((com.google.firebase.perf.network.g) this.b).d).a;
            // Elapsed time is measured with uptimeMillis against recorder.startTime, so both values must
            // come from the same clock.
            long elapsed = SystemClock.uptimeMillis() - recorder.startTime;
            // Samples are appended under the list's own lock, so readers synchronizing on it see a
            // consistent list.
            synchronized (recorder.trafficSamples) {
                recorder.trafficSamples.add(new TimedFrame(delta, elapsed));
            }
            // Each pass pauses for a_4 before sampling again.
            c1.z(((com.google.firebase.perf.network.g) this.b).a_4);
        }
    }
}
