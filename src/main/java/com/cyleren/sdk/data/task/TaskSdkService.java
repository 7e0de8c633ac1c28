package com.cyleren.sdk.data.task;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.cyleren.AppState;
import com.cyleren.SdkCore;
import com.cyleren.c1;

/**
 * The SDK's plain service start for an execution type (below Oreo, where StartupLambda kind 9
 * starts it instead of scheduling ExecutingJobService). a is the service's class-load marker
 * StartupLambda reads. A start hands its extras to the SDK's dispatcher as the job does; the
 * service stops for this start when the dispatcher finishes its task.
 */
public final class TaskSdkService extends Service {
    public static final Object a = new Object();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppState state = AppState.init(this);
        Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        state.logger().info("execution requested: " + extras.getString("EXECUTION_TYPE"));
        SdkCore.INSTANCE.G(getApplicationContext());
        Runnable finish = () -> stopSelf(startId);
        new ExecutingJobService.Execution(SdkCore.INSTANCE.context(), finish)
                .attachTo(c1.u(extras), new ExecutingJobService.Execution(extras, finish));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
