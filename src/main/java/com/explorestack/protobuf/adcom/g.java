package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into, picked by kind (19: the measurement SDK's SSID
 * matcher of the "connected to SSID" trigger; 10: Crashlytics' settings v3 transform); each role's
 * owner adds its members.
 */
public class g implements com.google.firebase.crashlytics.internal.settings.c {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    /**
     * Measurement SDK's trigger check: whether every trigger of task is met, i.e. each is a trigger
     * state (com.cyleren.b) that has not expired yet; a task without triggers is always ready.
     */
    public static boolean n(com.cyleren.EventListener task, java.util.List<Object> triggers) {
        long now = System.currentTimeMillis();
        for (Object trigger : triggers) {
            if (!(trigger instanceof com.cyleren.b) || now >= ((com.cyleren.b) trigger).h) {
                return false;
            }
        }
        return true;
    }

    /** Crashlytics settings of version 3 (kind 10); the Crashlytics stand-in keeps no settings values. */
    @Override
    public com.google.firebase.crashlytics.internal.settings.b j(i currentTime, org.json.JSONObject json) {
        return new com.google.firebase.crashlytics.internal.settings.b();
    }
}
