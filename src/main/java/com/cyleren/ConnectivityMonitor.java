/*
 * Listens for connectivity change broadcasts through a MonitorReceiver, tying the receiver's
 * registration to whether a listener is set. setListener registers the receiver with the
 * application Context when given a listener and unregisters it when given null.
 */
package com.cyleren;

import android.content.Context;
import android.content.IntentFilter;

public final class ConnectivityMonitor extends BaseMonitor {

    public final IntentFilter filter;
    public final MonitorReceiver receiver;
    public final Context context;
    public MonitorListener listener;

    public final com.google.android.exoplayer2.B telephony;

    public ConnectivityMonitor(com.garlano.mytunerlib.p.J permissions, com.google.android.exoplayer2.B telephony, Context context) {
        super(permissions, telephony);
        this.telephony = telephony;
        this.context = context;
        this.filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.receiver = new MonitorReceiver(this, 1);
    }

    /**
     * Passing null unregisters the receiver, and Android throws IllegalArgumentException if the
     * receiver is not currently registered, so null must follow a non-null listener.
     */
    @Override
    public final void setListener(MonitorListener listener) {
        this.listener = listener;
        Context context = this.context;
        MonitorReceiver receiver = this.receiver;
        if (listener == null) {
            context.unregisterReceiver(receiver);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public final MonitorListener getListener() {
        return listener;
    }
}
