package com.cyleren;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry the SDK's broadcast receivers (ReceiverBase) go through: initialize makes the SDK's
 * process-wide AppState, and the single executor runs their work one at a time.
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private c context;

    private SdkCore() {
    }

    /** Makes the SDK state for this process once; later calls keep the first one. */
    public void initialize(Context context) {
        AppState.init(context);
    }

    /** The SDK context the task jobs run on, made once per process on this core's executor. */
    public synchronized c context() {
        if (context == null) {
            context = new c(executor, null, null);
        }
        return context;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** The start path's name for getExecutor (StartupLambda kind 9 reads it before the start). */
    public ExecutorService P() {
        return executor;
    }

    /** The start path's name for initialize (called with the application context). */
    public void G(Context context) {
        initialize(context);
    }

    /** The device API-level checker the start path asks (f(): Oreo and up, so tasks go through a job). */
    public androidx.constraintlayout.core.parser.h A0() {
        return new androidx.constraintlayout.core.parser.h(android.os.Build.VERSION.SDK_INT);
    }
}
