package com.cyleren;

/**
 * A network monitor of the SDK: the access check it runs under (permissions), the dispatcher of
 * network events (dispatcher) and the listener it reports to while one is set.
 */
public abstract class BaseMonitor {
    public final com.garlano.mytunerlib.p.J permissions;
    public final com.google.android.exoplayer2.B dispatcher;

    public BaseMonitor(com.garlano.mytunerlib.p.J permissions, com.google.android.exoplayer2.B dispatcher) {
        this.permissions = permissions;
        this.dispatcher = dispatcher;
    }

    public abstract void setListener(MonitorListener listener);

    public abstract MonitorListener getListener();
}
