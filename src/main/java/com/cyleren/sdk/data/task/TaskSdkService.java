package com.cyleren.sdk.data.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyleren.AppState;

/**
 * The SDK's plain service start for an execution type (below Oreo, where StartupLambda kind 9
 * starts it instead of scheduling ExecutingJobService). a is the service's class-load marker
 * StartupLambda reads. A start reports the requested execution type to the SDK's log, as the job does.
 */
public final class TaskSdkService extends Service {
    public static final Object a = new Object();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppState state = AppState.init(this);
        String type = intent == null ? null : intent.getStringExtra("EXECUTION_TYPE");
        state.logger().info("execution requested: " + type);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
