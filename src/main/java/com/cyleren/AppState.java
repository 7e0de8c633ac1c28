package com.cyleren;

import android.app.job.JobScheduler;
import android.content.Context;

import java.util.logging.Logger;

/** The SDK's process-wide state: the application context it was started with (instance, set by init). */
public final class AppState {
    public static AppState instance;

    private final Context context;
    private final Logger logger = Logger.getLogger("com.cyleren");

    private AppState(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Makes the state for this process once; later calls keep the first one. */
    public static synchronized AppState init(Context context) {
        if (instance == null) {
            instance = new AppState(context);
        }
        return instance;
    }

    public Context context() {
        return context;
    }

    public JobScheduler jobScheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public Logger logger() {
        return logger;
    }
}
