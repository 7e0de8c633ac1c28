package com.cyleren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver of a network monitor; kind 1 is the connectivity-change receiver. A broadcast
 * is passed on only while the monitor has a listener.
 */
public final class MonitorReceiver extends BroadcastReceiver {
    public final BaseMonitor monitor;
    public final int kind;

    public MonitorReceiver(BaseMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MonitorListener listener = monitor.getListener();
        if (kind == 1 && listener != null) {
            listener.onNetworkEvent(NetworkEventType.CONNECTIVITY_CHANGE_UPDATED);
        }
    }
}
