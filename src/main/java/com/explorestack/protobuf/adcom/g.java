package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into, picked by kind (19: the measurement SDK's SSID
 * matcher of the "connected to SSID" trigger); each role's owner adds its members.
 */
public class g {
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
}
