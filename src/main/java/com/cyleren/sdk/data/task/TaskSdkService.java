package com.cyleren.sdk.data.task;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.compose.runtime.tooling.PlaybackAdapter;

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
        new Execution(SdkCore.INSTANCE.context(), startId).attachTo(c1.u(extras), new Execution(extras, startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The dispatcher (target: the SDK context) and its task (target: the start's extras) of one start. */
    final class Execution extends PlaybackAdapter {
        private final int startId;

        Execution(Object target, int startId) {
            super(target, 14);
            this.startId = startId;
        }

        @Override
        public void attachTo(PlaybackAdapter task) {
            stopSelf(startId);
        }
    }
}
