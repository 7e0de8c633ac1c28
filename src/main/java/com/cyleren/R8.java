/*
 * Fills, once when the class loads, a table that maps each TriggerEvent ordinal to a case number,
 * so a switch can branch on a small int; case numbers follow the order listed in the static block,
 * not the enum's declaration order.
 */
package com.cyleren;

/**
 * Ordinal lookup table for the trigger factory's switch over TriggerEvent (q9): a constant holds
 * its 1-based case number, 0 means no case.
 */
public abstract class R8 {
    /**
     * Sized by the enum's constant count so every ordinal has a slot; slots of constants that are
     * not listed keep Java's default 0.
     */
    public static final int[] $SwitchMap$com$cyleren$q9 = new int[TriggerEvent.values().length];

    static {
        // The position in this array sets the case number: APP_LIFECYCLE is case 1, CELL_CONNECTED
        // case 2, WIFI_CONNECTED case 4, and the last, DATA_TRANSMISSION_STOPPED, case 59.
        TriggerEvent[] cases = {
            TriggerEvent.APP_LIFECYCLE, TriggerEvent.CELL_CONNECTED, TriggerEvent.CELL_DISCONNECTED,
            TriggerEvent.WIFI_CONNECTED, TriggerEvent.WIFI_CONNECTED_TO_SSID, TriggerEvent.WIFI_DISCONNECTED,
            TriggerEvent.WIFI_ON, TriggerEvent.WIFI_OFF, TriggerEvent.POWER_CONNECTED,
            TriggerEvent.POWER_DISCONNECTED, TriggerEvent.DEVICE_BOOT, TriggerEvent.DEVICE_SHUTDOWN,
            TriggerEvent.BATTERY_LOW, TriggerEvent.BATTERY_OK, TriggerEvent.SCREEN_ON, TriggerEvent.SCREEN_OFF,
            TriggerEvent.CALL_STARTED, TriggerEvent.CALL_ENDED, TriggerEvent.TELEPHONY_CALL_STARTED,
            TriggerEvent.TELEPHONY_CALL_ENDED, TriggerEvent.VOIP_CALL_STARTED, TriggerEvent.VOIP_CALL_ENDED,
            TriggerEvent.LOCATION_HAS_IMPROVED, TriggerEvent.LOCATION_EXPIRED,
            TriggerEvent.LOCATION_ENABLED_MANDATORY, TriggerEvent.LOCATION_ENABLED_OPTIONAL,
            TriggerEvent.LOCATION_DISABLED_MANDATORY, TriggerEvent.LOCATION_DISABLED_OPTIONAL,
            TriggerEvent.APP_BACKGROUND, TriggerEvent.APP_FOREGROUND,
            TriggerEvent.LOCATION_ACCURACY_EXCELLENT, TriggerEvent.LOCATION_ACCURACY_GOOD,
            TriggerEvent.LOCATION_ACCURACY_MODERATE, TriggerEvent.LOCATION_ACCURACY_POOR,
            TriggerEvent.LOCATION_ACCURACY_UNKNOWN,
            TriggerEvent.CELL_NETWORK_GPRS, TriggerEvent.CELL_NETWORK_EDGE, TriggerEvent.CELL_NETWORK_UMTS,
            TriggerEvent.CELL_NETWORK_HSPA, TriggerEvent.CELL_NETWORK_HSPAP, TriggerEvent.CELL_NETWORK_LTE,
            TriggerEvent.CELL_NETWORK_LTE_CA, TriggerEvent.CELL_NETWORK_NR_NSA, TriggerEvent.CELL_NETWORK_NR_SA,
            TriggerEvent.CELL_NETWORK_CDMA, TriggerEvent.CELL_NETWORK_EVDO, TriggerEvent.CELL_NETWORK_IWLAN,
            TriggerEvent.CELL_NETWORK_UNKNOWN,
            TriggerEvent.CALL_STATE_IDLE, TriggerEvent.CALL_STATE_RINGING, TriggerEvent.CALL_STATE_OFFHOOK,
            TriggerEvent.CALL_STATE_STARTED, TriggerEvent.CALL_STATE_ENDED,
            TriggerEvent.SERVICE_STATE_IN_SERVICE, TriggerEvent.SERVICE_STATE_OUT_OF_SERVICE,
            TriggerEvent.DATA_RATE_EXCEEDED, TriggerEvent.WIFI_SCAN_AVAILABLE,
            TriggerEvent.DATA_TRANSMISSION_STARTED, TriggerEvent.DATA_TRANSMISSION_STOPPED
        };
        for (int i = 0; i < cases.length; i++) {
            // Adding 1 keeps 0 free for "no case"; a constant listed twice would keep only its
            // later number.
            $SwitchMap$com$cyleren$q9[cases[i].ordinal()] = i + 1;
        }
    }
}
