package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsController (the SDK is not served): m = the report
 * sender, e_3 = the background worker (a its executor), q = completed once cached reports may be
 * sent. Nothing is cached or sent in this build; the calls only log.
 */
public final class j {
    public final Reporter m = new Reporter();
    public final Worker e_3 = new Worker();
    public final TaskCompletionSource<Object> q = new TaskCompletionSource<>();

    /** Logs the app-exception check; there are no stored reports to check. */
    public static Task<Void> a(j controller) {
        Log.d("FirebaseCrashlytics", "No cached crash reports in this build");
        return Tasks.forResult(null);
    }

    /** The report sender: Y = send the reports of a session (all sessions for null). */
    public static final class Reporter {
        public Task<Void> Y(String sessionId, Executor executor) {
            Log.d("FirebaseCrashlytics", "Sending crash reports: none stored");
            return Tasks.forResult(null);
        }
    }

    /** The background worker: a = its executor. */
    public static final class Worker {
        public final Executor a = Executors.newSingleThreadExecutor();
    }
}
