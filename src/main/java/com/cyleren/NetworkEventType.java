package com.cyleren;

/** Connectivity changes the SDK's network monitors report. */
public enum NetworkEventType {
    CELLULAR_CONNECTED_STATE_UPDATED,
    WIFI_CONNECTED_STATE_UPDATED,
    WIFI_ON_OFF,
    CONNECTIVITY_STATE_UPDATED,
    CONNECTIVITY_CHANGE_UPDATED,
    NETWORK_BLOCKED_UPDATED
}
