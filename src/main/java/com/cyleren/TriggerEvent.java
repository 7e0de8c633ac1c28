package com.cyleren;

/** The device and app events a trigger watches. */
public enum TriggerEvent {
    APP_LIFECYCLE,
    APP_BACKGROUND,
    APP_FOREGROUND,
    POWER_CONNECTED,
    POWER_DISCONNECTED,
    BATTERY_LOW,
    BATTERY_OK
}
