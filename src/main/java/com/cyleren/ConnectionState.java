package com.cyleren;

/** Whether the device has a network connection (data limits apply only while CONNECTED). */
public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}
