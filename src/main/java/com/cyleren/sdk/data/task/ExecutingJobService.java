package com.cyleren.sdk.data.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import androidx.compose.runtime.tooling.PlaybackAdapter;

import com.cyleren.AppState;
import com.cyleren.SdkCore;
import com.cyleren.c1;

/**
 * The job the SDK schedules for an execution type (scheduleExecutionJob). b is the service's
 * class-load marker StartupLambda reads. A started job hands its extras to the SDK's dispatcher
 * (PlaybackAdapter.attachTo) on the SDK context; the job finishes when the dispatcher finishes
 * its task.
 */
public final class ExecutingJobService extends JobService {
    public static final Object b = new Object();

    @Override
    public boolean onStartJob(JobParameters params) {
        AppState state = AppState.init(this);
        Bundle extras = params.getTransientExtras();
        state.logger().info("execution requested: " + extras.getString("EXECUTION_TYPE"));
        SdkCore.INSTANCE.G(getApplicationContext());
        Runnable finish = () -> jobFinished(params, false);
        new Execution(SdkCore.INSTANCE.context(), finish).attachTo(c1.u(extras), new Execution(extras, finish));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /**
     * The dispatcher (target: the SDK context) and its task (target: the extras) of one execution;
     * when the dispatcher finishes the task, finish ends the execution (the job, or a service start).
     */
    static final class Execution extends PlaybackAdapter {
        private final Runnable finish;

        Execution(Object target, Runnable finish) {
            super(target, 14);
            this.finish = finish;
        }

        @Override
        public void attachTo(PlaybackAdapter task) {
            finish.run();
        }
    }
}
