package com.google.firebase.perf.config;

/**
 * Runnable the optimizer merged roles into, picked by kind. Kind 22: the measurement SDK's network
 * event (a) handed to the triggers of the dispatcher's registry (b: exoplayer2.B, its f the
 * registry) that listen to network changes.
 */
public final class w implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public w(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 22) {
            com.google.android.exoplayer2.audio.E registry =
                    (com.google.android.exoplayer2.audio.E) ((com.google.android.exoplayer2.B) b).f;
            java.util.List<Object> triggers;
            java.util.Map<Object, Object> map = registry.c().a_4;
            synchronized (map) {
                triggers = new java.util.ArrayList<>(map.values());
            }
            for (Object trigger : triggers) {
                if (trigger instanceof com.cyleren.MonitorListener) {
                    ((com.cyleren.MonitorListener) trigger).onNetworkEvent((com.cyleren.NetworkEventType) a);
                }
            }
        }
    }
}
