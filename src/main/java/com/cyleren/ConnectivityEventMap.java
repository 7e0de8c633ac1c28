/*
 * Built once when the class loads, the table maps each NetworkEventType ordinal to a case number
 * from 1 to 6. Any constant not assigned here keeps 0, which matches no case.
 */
package com.cyleren;

// Ordinal lookup table for switches over NetworkEventType.
public abstract class ConnectivityEventMap {

    public static final int[] $SwitchMap$com$cyleren$NetworkEventType;

    static {
        int[] is = new int[NetworkEventType.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime throws
        // NoSuchFieldError that is swallowed, leaving only that slot at 0.
        try {
            is[NetworkEventType.CELLULAR_CONNECTED_STATE_UPDATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkEventType.WIFI_CONNECTED_STATE_UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkEventType.WIFI_ON_OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkEventType.CONNECTIVITY_STATE_UPDATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkEventType.CONNECTIVITY_CHANGE_UPDATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkEventType.NETWORK_BLOCKED_UPDATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyleren$NetworkEventType = is;
    }

}
