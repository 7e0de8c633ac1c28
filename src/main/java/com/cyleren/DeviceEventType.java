package com.cyleren;

/** Device state changes the SDK's device monitors report. */
public enum DeviceEventType {
    BATTERY_STATE,
    DEVICE_SHUTDOWN,
    POWER_STATE,
    SCREEN_STATE,
    RADIO_STATE,
    WIFI_SCAN
}
