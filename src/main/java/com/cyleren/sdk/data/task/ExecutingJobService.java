package com.cyleren.sdk.data.task;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.cyleren.AppState;

/**
 * The job the SDK schedules for an execution type (scheduleExecutionJob). b is the service's
 * class-load marker StartupLambda reads. A started job reports the requested execution type to the
 * SDK's log; the task runner that carries it out is the SDK start's (see TaskSdkService).
 */
public final class ExecutingJobService extends JobService {
    public static final Object b = new Object();

    @Override
    public boolean onStartJob(JobParameters params) {
        AppState state = AppState.init(this);
        state.logger().info("execution requested: " + params.getTransientExtras().getString("EXECUTION_TYPE"));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
