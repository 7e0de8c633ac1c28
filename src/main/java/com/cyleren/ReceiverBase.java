/*
 * Base BroadcastReceiver that makes sure SdkCore is initialized with the application context on
 * every broadcast, then queues the subclass's handleReceive on the executor from SdkCore.
 * onReceive returns once the task is queued, so handleReceive runs later on that executor.
 */
package com.cyleren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public abstract class ReceiverBase extends BroadcastReceiver {

    public final SdkCore helper;

    protected ReceiverBase() {
        // The SdkCore instance is captured once, when the receiver is constructed.
        helper = SdkCore.INSTANCE;
    }

    public abstract void handleReceive(Context context, Intent intent);

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Thread currentThread = Thread.currentThread();
        String threadName = currentThread.getName();
        long threadId = currentThread.getId();
        Objects.toString(intent);

        // Initialization happens before the task is queued, so handleReceive always runs after
        // initialize has been called.
        SdkCore.INSTANCE.initialize(context.getApplicationContext());

        // Handle the broadcast on the shared executor.
        final ReceiverBase receiver = this;
        helper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                receiver.handleReceive(context, intent);
            }
        });
    }
}
