/*
 * Built once when the class loads, the table maps each DeviceEventType ordinal to a case number
 * from 1 to 6. Each assignment is guarded, so a constant missing at runtime leaves its slot at 0,
 * which matches no case.
 */
package com.cyleren;

// Ordinal lookup table for switches over DeviceEventType.
public abstract class DeviceEventMap {

    public static final int[] $SwitchMap$com$cyleren$DeviceEventType;

    static {
        int[] is = new int[DeviceEventType.values().length];
        try {
            is[DeviceEventType.BATTERY_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceEventType.DEVICE_SHUTDOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceEventType.POWER_STATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceEventType.SCREEN_STATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceEventType.RADIO_STATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceEventType.WIFI_SCAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyleren$DeviceEventType = is;
    }

}
